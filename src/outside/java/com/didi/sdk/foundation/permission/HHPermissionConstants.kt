/*
 * Supplies the title and body texts for prompts about calendar, camera, microphone, notification,
 * Bluetooth, storage and location access, read from string resources. Each property is a getter
 * that calls getString on a Resources handle resolved once, so the string is looked up again on
 * every read rather than stored. Texts come in title and content pairs for windows, dialogs and
 * cards. The location toggle texts are split into off, GPS only and network only cases. Four
 * content texts (notification window, storage window, background location dialog and card) pass
 * the app name as a format argument, and the rest pass none.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.BusinessInfoProvider

/**
 * 权限提示文案，每次读取时从资源中获取
 */
class HHPermissionConstants {
    companion object {

        /**
         * By default, lazy synchronizes its initializer, so concurrent first reads from several
         * threads resolve the Resources handle only once. The first getter read anywhere triggers
         * it, so BusinessApiProvider.instance.appContext must already be usable by then. If the
         * initializer throws, lazy stays uninitialized and the next read tries again. appName
         * below follows the same rule. It is fixed by the first read of any of the four app-name
         * texts, for example notificationWindowContent. Any later change in
         * BusinessInfoProvider.instance.appName is not seen by these texts.
         */
        private val res: Resources by lazy { BusinessApiProvider.instance.appContext.resources }

        /**
         * app名称
         */
        private val appName: String by lazy { BusinessInfoProvider.instance.appName }

        /**
         * 弹窗提示日历权限的标题
         */
        @JvmStatic
        val calendarPermissionWindowTitle: String
            get() = res.getString(R.string.hh_calendar_permission_tips_window_title)

        /**
         * 弹窗提示日历权限的内容
         */
        @JvmStatic
        val calendarPermissionWindowContent: String
            get() = res.getString(R.string.hh_calendar_permission_tips_window_content)
        /**
         * 弹窗提示相机权限的标题
         */
        @JvmStatic
        val cameraWindowTitle: String
            get() = res.getString(R.string.hh_camera_permission_tips_window_title)

        /**
         * 弹窗提示相机权限的内容
         */
        @JvmStatic
        val cameraWindowContent: String
            get() = res.getString(R.string.hh_camera_permission_tips_window_content)

        /**
         * 弹窗提示麦克风权限的标题
         */
        @JvmStatic
        val micWindowTitle: String
            get() = res.getString(R.string.hh_mic_permission_tips_window_title)

        /**
         * 弹窗提示麦克风权限的内容
         */
        @JvmStatic
        val micWindowContent: String
            get() = res.getString(R.string.hh_mic_permission_tips_window_content)

        /**
         * 弹窗提示通知栏的标题
         */
        @JvmStatic
        val notificationWindowTitle: String
            get() = res.getString(R.string.hh_notification_permission_tips_window_title)

        /**
         * 弹窗提示通知栏的内容
         */
        @JvmStatic
        val notificationWindowContent: String
            get() = res.getString(R.string.hh_notification_permission_tips_window_content, appName)

        /**
         * 弹窗提示蓝牙权限标题
         */
        @JvmStatic
        val bluetoothWindowTitle: String
            get() = res.getString(R.string.hh_bluetooth_permission_tips_window_title)

        /**
         * 弹窗提示蓝牙权限内容
         */
        @JvmStatic
        val bluetoothWindowContent: String
            get() = res.getString(R.string.hh_bluetooth_permission_tips_window_content)

        /**
         * 弹窗提示存储权限标题
         */
        @JvmStatic
        val sdcardWindowTitle: String
            get() = res.getString(R.string.hh_sdcard_permission_tips_window_title)

        /**
         * 弹窗提示存储权限内容
         */
        @JvmStatic
        val sdcardWindowContent: String
            get() = res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)


        /**
         * 弹窗提示定位权限内容
         */
        @JvmStatic
        val locPermissionWindowContent: String
            get() = res.getString(R.string.hh_loc_permission_tips_window_content)

        /**
         * 弹窗提示定位权限标题
         */
        @JvmStatic
        val locPermissionWindowTitle: String
            get() = res.getString(R.string.hh_loc_permission_tips_window_title)

        /**
         * 弹窗提示相机权限标题
         */
        @JvmStatic
        val cameraDialogTitle: String
            get() = res.getString(R.string.hh_camera_permission_tips_dialog_title)

        /**
         * 弹窗提示相机权限内容
         */
        @JvmStatic
        val cameraDialogContent: String
            get() = res.getString(R.string.hh_camera_permission_tips_dialog_content)

        /**
         * 弹窗提示麦克风权限标题
         */
        @JvmStatic
        val micDialogTitle: String
            get() = res.getString(R.string.hh_mic_permission_tips_dialog_title)

        /**
         * 弹窗提示存储权限标题
         */
        @JvmStatic
        val sdcardDialogTitle: String
            get() = res.getString(R.string.hh_sdcard_permission_tips_dialog_title)

        /**
         * 弹窗提示存储权限内容
         */
        @JvmStatic
        val sdcardDialogContent: String
            get() = res.getString(R.string.hh_sdcard_permission_tips_dialog_content)

        /**
         * 弹窗提示麦克风权限内容，用于引导开启全局开关
         */
        @JvmStatic
        val micDialogContentStartOff: String
            get() = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)

        /**
         * 弹窗提示麦克风权限内容，用于行程检测
         */
        @JvmStatic
        val micDialogContentTripCheck: String
            get() = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)

        /**
         * 弹窗提示麦克风权限内容，用于自动结束关闭场景
         */
        @JvmStatic
        val micDialogContentAutoEndOff: String
            get() = res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)


        /**
         * 弹窗仅提示定位关内容
         */
        @JvmStatic
        val locToggleDialogContentOff: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)

        /**
         * 弹窗仅提示定位关标题
         */
        @JvmStatic
        val locToggleDialogTitleOff: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)

        /**
         * 弹窗仅提示定位精度内容
         */
        @JvmStatic
        val locToggleDialogContentGpsOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)

        /**
         * 弹窗仅提示定位精度为仅GPS标题
         */
        @JvmStatic
        val locToggleDialogTitleGpsOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)

        /**
         * 弹窗仅提示定位粗略内容
         */
        @JvmStatic
        val locToggleDialogContentNetOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * 弹窗仅提示定位精度为仅网络标题
         */
        @JvmStatic
        val locToggleDialogTitleNetOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)


        /**
         * 卡片仅提示定位关内容
         */
        @JvmStatic
        val locToggleCardContentOff: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)

        /**
         * 卡片仅提示定位关标题
         */
        @JvmStatic
        val locToggleCardTitleOff: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)

        /**
         * 卡片仅提示定位精度内容
         */
        @JvmStatic
        val locToggleCardContentGpsOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)

        /**
         * 卡片仅提示定位精度为仅GPS标题
         */
        @JvmStatic
        val locToggleCardTitleGpsOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)

        /**
         * 卡片仅提示定位粗略内容
         */
        @JvmStatic
        val locToggleCardContentNetOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)

        /**
         * 卡片仅提示定位精度为仅网络标题
         */
        @JvmStatic
        val locToggleCardTitleNetOnly: String
            get() = res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)

        /**
         * 卡片提示前台定位权限的标题
         */
        @JvmStatic
        val locForegroundCardTitle: String
            get() = res.getString(R.string.hh_loc_foreground_permission_tips_card_title)

        /**
         * 卡片提示前台定位权限内容
         */
        @JvmStatic
        val locForegroundCardContent: String
            get() = res.getString(R.string.hh_loc_foreground_permission_tips_card_content)


        /**
         * 弹窗提示后台定位权限标题
         */
        @JvmStatic
        val locBackgroundDialogTitle: String
            get() = res.getString(R.string.hh_loc_background_permission_tips_dialog_title)

        /**
         * 卡片提示后台定位权限标题
         */
        @JvmStatic
        val locBackgroundCardTitle: String
            get() = res.getString(R.string.hh_loc_background_permission_tips_card_title)


        /**
         * 弹窗提示后台定位权限内容
         */
        @JvmStatic
        val locBackgroundDialogContent: String
            get() = res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)

        /**
         * 卡片提示后台定位权限内容
         */
        @JvmStatic
        val locBackgroundCardContent: String
            get() = res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)
    }
}
