/*
 * Exposes static entry points that forward voice playback, task cancellation and environment token
 * lookup to the TTS service and API environment singletons. Both singletons are fetched lazily on
 * first use and then reused, while cancelTask calls TtsService.getInstance() directly on each
 * call.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.VoicePlayApi

/**
 * 音频播放依赖注入
 */
class SpiDepsApi {

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so getInstance runs once unless it throws,
         * even when first calls race.
         */
        private val ttsServiceLazy = lazy { TtsService.getInstance() }
        private val reqEnvLazy = lazy { ApiEnvironment.getInstance() }

        @JvmStatic
        fun playVoice(voiceData: ByteArray, @VoicePlayApi.Priority priority: Int, listener: VoicePlayApi.PlayListener, msgId: String, extInfo: String?): Int {
            return getTtsService().playVoiceQueued(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 取消播放任务
         */
        @JvmStatic
        fun cancelTask(taskId: Int) {
            TtsService.getInstance().cancelTask(taskId)
        }

        /**
         * 延迟初始化 reqEnv
         */
        private fun getReqEnv(): ApiEnvironment {
            return reqEnvLazy.value
        }

        /**
         * 获取环境Token
         */
        @JvmStatic
        fun getEnvToken(): String? {
            // The token may be null and is passed on as is.
            return getReqEnv().getEnvToken()
        }

        /**
         * 入队播放语音
         */
        @JvmStatic
        fun playVoiceQueued(voiceData: ByteArray, @VoicePlayApi.Priority priority: Int, listener: VoicePlayApi.PlayListener, msgId: String, extInfo: String?): Int {
            return getTtsService().playVoiceQueued(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 延迟初始化 ttsService
         */
        private fun getTtsService(): TtsService {
            return ttsServiceLazy.value
        }
    }

}
