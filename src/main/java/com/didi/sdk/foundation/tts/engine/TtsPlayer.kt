/*
 * Keeps one lazily built speech synthesizer behind a singleton and forwards speak, stop and
 * progress calls to it. init must run before the first speak, since creating the engine reads the
 * lateinit context; setCallback reaches both engines built later and one already built.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import kp.TaskLifecycleCallback

object TtsPlayer {
    private var speechEngine: TextToSpeechSynthesizer? = null
    private var callback: TaskLifecycleCallback? = null
    private lateinit var appContext: Context
    fun setCallback(callback: TaskLifecycleCallback?) {
        TtsPlayer.callback = callback
        speechEngine?.setCallback(callback)
    }

    @Synchronized
    fun init(context: Context) {
        this.appContext = context.applicationContext
    }

    fun speak(text: String, taskId: Int, listener: TaskListener): Boolean {
        var engine = speechEngine
        if (engine == null) {
            engine = TextToSpeechSynthesizer(appContext)
            engine.setCallback(callback)
            this.speechEngine = engine
        }
        return engine.speak(text, taskId, listener)
    }

    /**
     * Returns null when no engine exists yet or when the call throws; getTaskProgress below
     * follows the same rule.
     */
    fun stop(): Unit? {
        return runCatching {
            this.speechEngine?.stop()
        }.getOrNull()
    }

    fun getTaskProgress(taskId: Int): Int? {
        return runCatching {
            this.speechEngine?.getTaskProgress(taskId)
        }.getOrNull()
    }


    interface TaskListener {
        fun onStart(taskId: Int)
        fun onError(taskId: Int)
        fun onFinish(taskId: Int)
    }
}
