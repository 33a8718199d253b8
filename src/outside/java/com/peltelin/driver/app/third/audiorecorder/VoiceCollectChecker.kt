/*
 * Decides whether a recording start has to wait for onesdk audio to finish. When the experiment
 * toggle is on, the recording service is idle and onesdk is recording, tryStartRecord reports the
 * delay and registers a finish callback. That callback reports again and then starts recording
 * through AudioRecordServingCacheManager. In that case tryStartRecord returns true. In every other
 * case it returns false and starts nothing, so the caller must start recording itself.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.ExperimentRegistry
import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import onesdk.OneSdkAudio

import java.util.HashMap

object VoiceCollectChecker {

    /**
     * 服务未在录音且 onesdk 正在录音时，等 onesdk 录音结束后再开始录音；返回 true 表示已延迟
     */
    fun tryStartRecord(type: String): Boolean {
        // The toggle defaults to false, so without experiment config the check is skipped and
        // false is returned.
        if (!isVoiceCollectEnabled()) {
            return false
        }
        if (!AudioRecordService.getInstance().isRecording() && OneSdkAudio.isRecording()) {
            AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： $type，wait onesdk audio finish, then start record")
            reportCollectStatus(0)
            OneSdkAudio.doOnFinish {
                AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> onesdk audio finished, ready start record")
                reportCollectStatus(1)
                // The type given to tryStartRecord is captured here and only used once onesdk
                // signals that it has finished.
                AudioRecordServingCacheManager.startRecord(type)
            }
            return true
        }
        return false
    }

    private fun reportCollectStatus(finished: Int) {
        val params = HashMap<String, Any>()
        // The value is 0 when the start is delayed and 1 when onesdk's finish callback runs.
        params["voice_collect_finished"] = finished
        params["voice_collect_status"] = if (OneSdkAudio.isRecording()) 1 else 0
        TrackerFacade.getInstance().trackEvent("tech_voice_collect_check", params)
    }

    private fun isVoiceCollectEnabled(): Boolean = ExperimentRegistry.getInstance().getToggle("hhdriver_voice_collect_check_logic_control", false).isEnabled()

}
