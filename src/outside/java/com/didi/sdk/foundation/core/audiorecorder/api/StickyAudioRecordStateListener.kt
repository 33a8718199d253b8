package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 粘性接收录音状态的监听器
 */
interface StickyAudioRecordStateListener : AudioRecordStateListener
