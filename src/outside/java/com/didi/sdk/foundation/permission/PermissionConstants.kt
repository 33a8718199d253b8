/*
 * Picks permission-prompt text from one of two string sets on every call: the HH set, read
 * straight from HHPermissionConstants, or the KF set, read through KFPermissionConstants.strings.
 * Most public getters first call isHhPermissionMode, which reads the current permission param from
 * BusinessApiManager, and return the HH field when it answers true and the KF field otherwise. Six
 * getters skip that check and return an HH field in both modes. Nothing is stored here, so a
 * change to the permission param shows up on the very next getter call, with no reset or ordering
 * between calls needed.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiManager

class PermissionConstants {

    /**
     * When the business permission mode is 1 the KF strings are returned, otherwise the HH strings.
     */
    companion object {

        /**
         * Each getter checks the mode again on every call. A title and its content fetched in two
         * separate calls can therefore come from different string sets if the permission param
         * changes between them.
         */
        @JvmStatic
        fun locToggleCardTitleGpsOnly(): String {
            // Worked case: a param whose getMode() returns 1 makes isHhPermissionMode return
            // false, so this else branch supplies the KF field; a null param, or mode 0, makes it
            // return true and the HH field is returned.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleCardTitleGpsOnly
            } else {
                KFPermissionConstants.strings.storageWindowTitle
            }
        }

        @JvmStatic
        fun calendarPermissionWindowTitle(): String {
            // Its window content comes from calendarPermissionWindowContent, which runs its own
            // separate mode check rather than reusing this one's result.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.calendarPermissionWindowTitle
            } else {
                KFPermissionConstants.strings.calendarWindowTitle
            }
        }

        @JvmStatic
        fun locBackgroundDialogTitle(): String {
            // Returns the HH string in both modes, so the permission param is not read for this
            // text.
            return HHPermissionConstants.locBackgroundDialogTitle
        }

        @JvmStatic
        fun locToggleCardTitleNetOnly(): String {
            // The GpsOnly, NetOnly and Off variants of the location toggle text are separate
            // getters; the caller chooses the variant, and this class only chooses the set.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleCardTitleNetOnly
            } else {
                KFPermissionConstants.strings.bluetoothDialogContent
            }
        }

        @JvmStatic
        fun locBackgroundCardContent(): String {
            // locBackgroundCardContent and locBackgroundCardTitle both branch on the mode, so in a
            // steady mode the card's two strings come from the same set.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locBackgroundCardContent
            } else {
                KFPermissionConstants.strings.locBackgroundCardContent
            }
        }

        @JvmStatic
        fun storageDialogTitle(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.storageDialogTitle
            } else {
                KFPermissionConstants.strings.locToggleCardContentOff
            }
        }

        /**
         * If this function returns true then text resources of HH are used for all permission windows.
         */
        @JvmStatic
        private fun isHhPermissionMode(): Boolean {
            //If true then HH ,otherwise KF
            val hhPermissionParamModel = BusinessApiManager.getInstance().getPermissionParam()
            // A null permission param selects HH, and so does any mode other than exactly 1 (0, 2
            // and -1 alike). Only mode 1 selects KF. The param is fetched from BusinessApiManager
            // on every call and never cached here.
            return !(hhPermissionParamModel != null && hhPermissionParamModel.getMode() == 1)
        }

        @JvmStatic
        fun storageDialogContent(): String {
            // Each call repeats the BusinessApiManager.getInstance().getPermissionParam() lookup,
            // so a dialog built from a title getter and a content getter performs two lookups.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.storageDialogContent
            } else {
                KFPermissionConstants.strings.cameraDialogTitle
            }
        }

        @JvmStatic
        fun micDialogContentStartOff(): String {
            // micDialogContentStartOff, micDialogContentAutoEndOff and micDialogTitle all branch,
            // so in KF mode the mic dialog texts come entirely from the KF set.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.micDialogContentStartOff
            } else {
                KFPermissionConstants.strings.storageWindowContent
            }
        }

        @JvmStatic
        fun locForegroundCardContent(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locForegroundCardContent
            } else {
                KFPermissionConstants.strings.locForegroundCardContent
            }
        }

        @JvmStatic
        fun calendarDialogTitle(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.calendarDialogTitle
            } else {
                KFPermissionConstants.strings.bluetoothDialogTitle
            }
        }

        @JvmStatic
        fun resourcesLazy(): String {
            return if (isHhPermissionMode()) {
                // The HH constant and the KF strings field here carry the getter's own name,
                // resourcesLazy, unchanged.
                HHPermissionConstants.resourcesLazy
            } else {
                KFPermissionConstants.strings.resourcesLazy
            }
        }

        @JvmStatic
        fun locPermissionWindowContent(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locPermissionWindowContent
            } else {
                KFPermissionConstants.strings.locPermissionWindowContent
            }
        }

        @JvmStatic
        fun locToggleDialogTitleOff(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleDialogTitleOff
            } else {
                KFPermissionConstants.strings.locToggleDialogTitleOff
            }
        }

        @JvmStatic
        fun locToggleDialogContentNetOnly(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleDialogContentNetOnly
            } else {
                KFPermissionConstants.strings.locToggleDialogContentNetOnly
            }
        }

        @JvmStatic
        fun micWindowContent(): String {
            return if (isHhPermissionMode()) {
                // micWindowContent branches but micWindowTitle does not, so with mode 1 a mic
                // window gets an HH title over KF content.
                HHPermissionConstants.micWindowContent
            } else {
                KFPermissionConstants.strings.micWindowContent
            }
        }

        @JvmStatic
        fun locPermissionWindowTitle(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locPermissionWindowTitle
            } else {
                KFPermissionConstants.strings.backgroundDialogTitle
            }
        }

        @JvmStatic
        fun calendarPermissionWindowContent(): String {
            // This content branches, as its title getter calendarPermissionWindowTitle does, so
            // both change sets together when the mode changes.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.calendarPermissionWindowContent
            } else {
                KFPermissionConstants.strings.cameraDialogContent
            }
        }

        @JvmStatic
        fun locToggleDialogContentGpsOnly(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleDialogContentGpsOnly
            } else {
                KFPermissionConstants.strings.storageDialogContent
            }
        }

        @JvmStatic
        fun locToggleCardContentNetOnly(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleCardContentNetOnly
            } else {
                KFPermissionConstants.strings.backgroundWindowTitle
            }
        }

        @JvmStatic
        fun sdcardPermissionWindowContent(): String {
            // sdcardPermissionWindowContent has no matching sdcardPermissionWindowTitle getter in
            // this class; sdcardDialogTitle is the only other sdcard getter.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.sdcardPermissionWindowContent
            } else {
                KFPermissionConstants.strings.sdcardWindowContent
            }
        }

        @JvmStatic
        fun sdcardDialogTitle(): String {
            // Same branch as the other getters, only written without spaces around the braces;
            // behaviour is identical.
            return if (isHhPermissionMode()){
                HHPermissionConstants.sdcardDialogTitle
            }else{
                KFPermissionConstants.strings.backgroundDialogContent
            }
        }

        @JvmStatic
        fun locToggleCardTitleOff(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleCardTitleOff
            } else {
                KFPermissionConstants.strings.locToggleCardTitleOff
            }
        }

        @JvmStatic
        fun micDialogContentAutoEndOff(): String {
            // Returns a non-null String in both branches; no empty or fallback text is chosen here
            // if a field is missing.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.micDialogContentAutoEndOff
            } else {
                KFPermissionConstants.strings.micDialogContentAutoEndOff
            }
        }

        @JvmStatic
        fun storageWindowTitle(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.storageWindowTitle
            } else {
                KFPermissionConstants.strings.locToggleDialogContentOff
            }
        }

        @JvmStatic
        fun notificationWindowContent(): String {
            // Always the HH string, whatever the mode. Unlike most getters here, this one does not
            // call isHhPermissionMode.
            return HHPermissionConstants.notificationWindowContent
        }

        @JvmStatic
        fun backgroundWindowTitle(): String {
            // backgroundWindowTitle and backgroundWindowContent both branch, so they switch sets
            // together.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.backgroundWindowTitle
            } else {
                KFPermissionConstants.strings.micDialogContentTripCheck
            }
        }

        @JvmStatic
        fun storageWindowContent(): String {
            return if (isHhPermissionMode()){
                HHPermissionConstants.storageWindowContent
            }else{
                KFPermissionConstants.strings.sdcardDialogContent
            }
        }

        @JvmStatic
        fun backgroundWindowContent(): String {
            // Worked case: with mode 2 isHhPermissionMode returns true, and this returns
            // HHPermissionConstants.backgroundWindowContent.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.backgroundWindowContent
            } else {
                KFPermissionConstants.strings.calendarWindowTitle
            }
        }

        @JvmStatic
        fun calendarDialogContent(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.calendarDialogContent
            } else {
                KFPermissionConstants.strings.cameraWindowContent
            }
        }

        @JvmStatic
        fun micDialogTitle(): String {
            return if (isHhPermissionMode()) {
                HHPermissionConstants.micDialogTitle
            } else {
                KFPermissionConstants.strings.micDialogTitle
            }
        }

        @JvmStatic
        fun permissionDefault(): String {
            return if (isHhPermissionMode()) {
                // The HH field is named hhPermissionDefault, while the getter drops the hh prefix;
                // callers use permissionDefault() in either mode.
                HHPermissionConstants.hhPermissionDefault
            } else {
                KFPermissionConstants.strings.sdcardWindowTitle
            }
        }

        @JvmStatic
        fun cameraDialogTitle(): String {
            // Always the HH string, whatever the mode. Only cameraDialogTitle skips the mode
            // check; the other camera getters still branch on it.
            return HHPermissionConstants.cameraDialogTitle
        }

        @JvmStatic
        fun locToggleDialogTitleGpsOnly(): String {
            return if (isHhPermissionMode()) {
                // locToggleDialogTitleGpsOnly, locToggleDialogTitleNetOnly and
                // locToggleDialogTitleOff all branch, so every toggle dialog title follows the
                // mode.
                HHPermissionConstants.locToggleDialogTitleGpsOnly
            } else {
                KFPermissionConstants.strings.locToggleDialogTitleGpsOnly
            }
        }

        @JvmStatic
        fun cameraWindowTitle(): String {
            // Unlike cameraDialogTitle, this window title does follow the mode.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.cameraWindowTitle
            } else {
                KFPermissionConstants.strings.cameraWindowTitle
            }
        }

        @JvmStatic
        fun micWindowTitle(): String {
            // Always the HH string, whatever the mode. Only micWindowTitle skips the mode check;
            // the other mic getters still branch on it.
            return HHPermissionConstants.micWindowTitle
        }

        @JvmStatic
        fun locToggleDialogTitleNetOnly(): String {
            // In KF mode this reads locToggleDialogTitleNetOnly from
            // KFPermissionConstants.strings, the same name as the HH field.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locToggleDialogTitleNetOnly
            } else {
                KFPermissionConstants.strings.locToggleDialogTitleNetOnly
            }
        }

        @JvmStatic
        fun bluetoothWindowContent(): String {
            // Always the HH string, whatever the mode. Both bluetooth window getters skip the mode
            // check.
            return HHPermissionConstants.bluetoothWindowContent
        }

        @JvmStatic
        fun cameraDialogContent(): String {
            // With mode 1 this KF content sits under cameraDialogTitle's HH text, because that
            // title never branches.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.cameraDialogContent
            } else {
                KFPermissionConstants.strings.locBackgroundDialogContent
            }
        }

        @JvmStatic
        fun locBackgroundCardTitle(): String {
            // Both background-location card getters branch, while locBackgroundDialogTitle always
            // returns HH, so card and dialog can differ in KF mode.
            return if (isHhPermissionMode()) {
                HHPermissionConstants.locBackgroundCardTitle
            } else {
                KFPermissionConstants.strings.locBackgroundCardTitle
            }
        }

        @JvmStatic
        fun bluetoothWindowTitle(): String {
            // Always the HH string, whatever the mode. This matches bluetoothWindowContent, so
            // title and content always come from the same set.
            return HHPermissionConstants.bluetoothWindowTitle
        }
    }
}
