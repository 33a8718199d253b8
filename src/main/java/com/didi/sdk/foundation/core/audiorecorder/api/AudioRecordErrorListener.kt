/*
 * Callback interface that receives an integer error code from recording.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * description: 录音错误监听器
 */
interface AudioRecordErrorListener {

    fun onError(errCode: Int)
}
