/*
 * Callback interface that a recording session calls with each new duration.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音会话中，监听录音时长变化接口
 */
interface AudioRecordDurationListener {
    fun onDurationChanged(duration: Int)
}
