/*
 * Shows microphone-permission reminder dialogs for several check scenes through a business view
 * service, and also creates permission float cards and shows toasts through it. Each public show
 * method picks a scene-specific content string and a click callback, then funnels into
 * showMicPermissionDialog. That method builds the dialog with a title, a go-settings button and a
 * cancel button. It then reports to the repo whether the dialog appeared. The trip-check variant
 * also runs a one-shot three-minute timeout that notifies the repo, and both its confirm path and
 * its dismiss callback cancel that timeout.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.R
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.tools.utils.Schedulers

/**
 * description: 业务视图服务代理类
 */
@Suppress("EANBLE_TO_USE_SPEED_LOOP")
internal class BizViewServiceDelegate(
    _acquireBizViewService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService?
) {

    /**
     * The lambda is invoked afresh on every use, so the service may be null at any call. Every use
     * goes through ?., so with no service nothing is shown and null is returned.
     */
    private val acquireBizViewService = _acquireBizViewService

    /**
     * 3 * 60 * 1000L = 180000 ms, the delay before onTripCheckTimeout runs.
     */
    companion object {
        /** descr 行程检查确认弹框的超时时间 3分钟 */
        const val TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS = 3 * 60 * 1000L
    }

    fun showDefaultDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int,
        onClick: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val resources = curPage.resources
        return showMicPermissionDialog(
            curPage,
            checkScene,
            resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_default),
            { runDefaultCallback(onClick) }
        )
    }

    /**
     * Passes an explicit null dismiss callback, the same as the default used by showDefaultDialog.
     */
    fun showStartOffDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int,
        onClick: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val resources = curPage.resources
        return showMicPermissionDialog(
            curPage,
            checkScene,
            resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off),
            { runStartOffCallback(onClick) },
            null
        )
    }

    fun showAutoEndOffDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int,
        onClick: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val resources = curPage.resources
        return showMicPermissionDialog(
            curPage,
            checkScene,
            resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off),
            { runAutoEndCallback(onClick) },
            null
        )
    }

    /**
     * 行程确认弹框计算超时任务
     */
    private val tripDialogTimeoutTask: Runnable = Runnable { onTripCheckTimeout() }

    /**
     * Schedules the single stored tripDialogTimeoutTask before requesting the dialog. Confirming
     * and the dismiss callback both cancel that same Runnable instance through
     * cancelTripCheckTimeout.
     */
    fun showTripCheckDialog(
        curPage: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int,
        onClick: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val resources = curPage.resources
        // 启动延迟任务
        Schedulers.startOnce(
            tripDialogTimeoutTask, TRIP_TIPS_DIALOG_TIMEOUT_DURATION_IN_MILLIS
        )
        return showMicPermissionDialog(
            curPage,
            checkScene,
            resources.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check),
            { onTripCheckConfirmed(onClick) },
            { cancelTripCheckTimeout() }
        )
    }

    /**
     * Returns null when no service is available. The result, including null, is logged.
     */
    fun createPermissionFloatCard(context: Context):
        AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView? {
        val permissionFloatCard =
            acquireBizViewService.invoke()?.createPermissionFloatCard(context)
        AudioRecordBizHolder.getLogger().info("BizViewServiceDelegate -> 创建麦克风权限申请提示卡片组件：$permissionFloatCard")
        return permissionFloatCard
    }

    /**
     * The toast is silently dropped if no service is available.
     */
    fun showMicPermissionTip(toastMessage: String) {
        acquireBizViewService.invoke()?.showToast(toastMessage)
    }

    /**
     * Common builder for every scene. The settings button reports a click as true and then runs
     * the scene's runnable. The cancel button only reports a click as false.
     */
    private fun showMicPermissionDialog(
        activity: FragmentActivity,
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int,
        content: String?,
        runnable: Runnable?,
        dismissCallback: Runnable? = null
    ): AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog? {
        val res = activity.resources
        AudioRecordBizHolder.getLogger().info(
            "BizViewServiceDelegate -> 展示${MicPermissionChecker.getSceneDesc(checkScene)}-麦克风权限提醒弹窗"
        )
        // Stays null if the service is absent or its showDialog returns null. That case is
        // reported to the repo as a failed show.
        val dialog = acquireBizViewService.invoke()?.showDialog(
            activity,
            res.getString(R.string.hh_mic_permission_tips_dialog_title),
            content,
            res.getString(R.string.hh_mic_permission_tips_dialog_btn_go_settings),
            {
                // The repo is notified before the scene's runnable runs. For trip checks, this
                // runnable is onTripCheckConfirmed, which cancels the timeout.
                onMicPermissionSettingsClicked(checkScene, runnable)
            },
            res.getString(R.string.hh_mic_permission_tips_dialog_btn_cancel),
            {
                onMicPermissionCancelClicked(checkScene)
            },
            dismissCallback
        )
        // 通知弹框展示出来或者展示失败
        AudioRecordBizHolder.getRepo().onMicPermissionDialogShow(checkScene, dialog != null)
        return dialog
    }

    private fun onMicPermissionSettingsClicked(
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int, runnable: Runnable?
    ) {
        AudioRecordBizHolder.getLogger().info(
            "BizViewServiceDelegate -> ${MicPermissionChecker.getSceneDesc(checkScene)}-麦克风权限提醒弹窗“去设置”按钮点击"
        )
        // true marks the go-settings button; onMicPermissionCancelClicked reports false for the
        // same scene.
        AudioRecordBizHolder.getRepo().onMicPermissionDialogBtnClicked(checkScene, true)
        runnable?.run()
    }

    /**
     * 麦克风权限提醒弹框“取消”点击回调
     */
    private fun onMicPermissionCancelClicked(
        @MicPermissionChecker.InternalMicPermisCheckScene checkScene: Int
    ) {
        AudioRecordBizHolder.getLogger().info(
            "BizViewServiceDelegate -> ${MicPermissionChecker.getSceneDesc(checkScene)}-麦克风权限提醒弹窗“取消”按钮点击"
        )
        AudioRecordBizHolder.getRepo().onMicPermissionDialogBtnClicked(checkScene, false)
    }

    /**
     * descr 通知外部：行程检查确认弹框超时了
     */
    private fun onTripCheckTimeout() {
        // Runs from the scheduled task only if it was not cancelled within the 180000 ms window.
        AudioRecordBizHolder.getRepo().onCheckTripTipsDialogTimeout()
    }

    /**
     * descr 当行程检查确认弹框点击时
     */
    private fun onTripCheckConfirmed(onClick: Runnable?) {
        // 取消超时倒计时
        cancelTripCheckTimeout()
        // The timeout is cancelled before the caller's callback runs.
        onClick?.run()
    }

    /**
     * descr 取消行程检查确认弹框的超时任务
     */
    private fun cancelTripCheckTimeout() {
        // Cancelling relies on passing the same Runnable instance that was scheduled.
        Schedulers.cancel(tripDialogTimeoutTask)
    }

    /**
     * This and the two methods below behave identically: each runs onClick only when it is
     * non-null.
     */
    private fun runDefaultCallback(onClick: Runnable?) {
        onClick?.run()
    }

    private fun runStartOffCallback(onClick: Runnable?) {
        onClick?.run()
    }

    private fun runAutoEndCallback(onClick: Runnable?) {
        onClick?.run()
    }
}
