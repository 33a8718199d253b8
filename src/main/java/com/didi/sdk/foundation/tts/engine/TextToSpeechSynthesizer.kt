/*
 * Wraps one SpeechSynthesizer. Each speak call re-targets the engine's listener to the new task
 * and remembers that task's id, so progress is reported only for that task. Each speak captures
 * the callback in effect at that moment, so setCallback must come first to reach a task.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.speechsynthesizer.SpeechSynthesizer
import kp.TaskLifecycleCallback

/** Speaks one task at a time through the speech engine, reporting it to the task's listener. */
class TextToSpeechSynthesizer(context: Context) {
    private val synthesizer = SpeechSynthesizer(context)
    private var callback: TaskLifecycleCallback? = null
    private var taskId = -1

    fun setCallback(callback: TaskLifecycleCallback?) {
        this.callback = callback
    }

    /**
     * Synchronized so the stored task id and the installed listener change together when two tasks
     * start at once.
     */
    @Synchronized
    fun speak(text: String, taskId: Int, listener: TtsPlayer.TaskListener): Boolean {
        this.taskId = taskId
        synthesizer.setSpeechSynthesizerListener(TtsSynthesizerListener(taskId, listener, callback))
        // An engine result of 0 means accepted; any other code returns false, while the new
        // listener and task id stay in place.
        return synthesizer.speak(text) == 0
    }

    /**
     * Cancels whatever the engine is speaking, whatever the task id.
     */
    fun stop() = synthesizer.cancel()

    /** The text position reached by the task, or -1 for a task other than the last one. */
    fun getTaskProgress(taskId: Int) = if (taskId == this.taskId) synthesizer.progress else -1
}
