/*
 * Supplies the localized titles and body texts for permission prompts covering location,
 * location-mode toggles, microphone, storage and camera. Each accessor looks up one string
 * resource through a single application-context Resources object, which is fetched once and then
 * shared by every accessor. There is no other state, so the accessors can be called in any order,
 * provided the application context can be resolved by the time the first one runs.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider
import kotlin.jvm.JvmStatic

/**
 * Has no instance members, so it is used only through its companion's static-style accessors.
 */
class KFPermissionConstants {

    companion object {

        /**
         * The lazy delegate defers the context lookup until the first accessor call, so loading
         * the class does not require the provider to be ready. The default lazy mode holds a lock
         * during initialization, so concurrent first calls run the initializer once. Later calls
         * reuse the cached Resources.
         */
        private val res by lazy {
            BusinessApiProvider.getInstance().getAppContext().resources
        }

        /**
         * Location texts come in three surfaces (window, card, dialog), with the card and dialog
         * split into foreground and background variants. Each call re-reads the string instead of
         * caching the text.
         */
        @JvmStatic
        fun locPermissionWindowTitle(): String =
            res.getString(R.string.kf_loc_permission_tips_window_title)
        @JvmStatic
        fun locPermissionWindowContent(): String =
            res.getString(R.string.kf_loc_permission_tips_window_content)
        @JvmStatic
        fun locForegroundCardTitle(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_title)
        @JvmStatic
        fun locForegroundCardContent(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_content)
        @JvmStatic
        fun locBackgroundCardTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_title)
        @JvmStatic
        fun locBackgroundCardContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_content)
        @JvmStatic
        fun locBackgroundDialogTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_title)
        @JvmStatic
        fun locBackgroundDialogContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        /**
         * Toggle texts are keyed by the device's location mode: fully off, GPS only, or network
         * only. Each mode has a card pair and a dialog pair, giving twelve accessors in total.
         */
        @JvmStatic
        fun locToggleCardTitleOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)
        @JvmStatic
        fun locToggleCardContentOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)
        @JvmStatic
        fun locToggleCardTitleGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)
        @JvmStatic
        fun locToggleCardContentGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)
        @JvmStatic
        fun locToggleCardTitleNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)
        @JvmStatic
        fun locToggleCardContentNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)
        @JvmStatic
        fun locToggleDialogTitleOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)
        @JvmStatic
        fun locToggleDialogContentOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)
        @JvmStatic
        fun locToggleDialogTitleNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)
        @JvmStatic
        fun locToggleDialogContentNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)
        @JvmStatic
        fun locToggleDialogTitleGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)
        @JvmStatic
        fun locToggleDialogContentGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        /**
         * The microphone group has a single dialog title but three alternative dialog bodies. The
         * caller picks the body that matches the reason the microphone is needed.
         */
        @JvmStatic
        fun micWindowTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_window_title)
        @JvmStatic
        fun micWindowContent(): String =
            res.getString(R.string.kf_mic_permission_tips_window_content)
        @JvmStatic
        fun micDialogTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_title)
        /**
         * This body and the next two share the dialog title from micDialogTitle.
         */
        @JvmStatic
        fun micDialogContentStartOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)
        @JvmStatic
        fun micDialogContentAutoEndOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)
        @JvmStatic
        fun micDialogContentTripCheck(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        /**
         * Storage and camera each use the same four-part shape: a window title and content, plus a
         * dialog title and content.
         */
        @JvmStatic
        fun sdcardWindowTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_title)
        @JvmStatic
        fun sdcardWindowContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_content)
        @JvmStatic
        fun sdcardDialogTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_title)
        @JvmStatic
        fun sdcardDialogContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        /**
         * Camera texts follow the storage pattern. They have no foreground, background or mode
         * variants.
         */
        @JvmStatic
        fun cameraWindowTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_window_title)
        @JvmStatic
        fun cameraWindowContent(): String =
            res.getString(R.string.kf_camera_permission_tips_window_content)
        @JvmStatic
        fun cameraDialogTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_title)
        @JvmStatic
        fun cameraDialogContent(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_content)

    }

}
