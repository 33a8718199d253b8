/*
 * Relays one speech task's synthesizer events, tagged with the task id given at construction, to
 * an optional lifecycle callback and an optional task listener. Start and progress reach only the
 * lifecycle callback; cancel, finish and error reach both, and a cancel is reported to the
 * listener as a finish. Events for working start, new data, pause, resume and synthesis end are
 * ignored.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import kp.TaskLifecycleCallback
import kp.TtsLogger

/**
 * Class represents a tts synthesizer listener
 */
class TtsSynthesizerListener(
    private val taskId: Int,
    private val listener: TtsPlayer.TaskListener?,
    private var lifecycleCallback: TaskLifecycleCallback?
) : SpeechSynthesizerListener {
    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onStart(taskId)
    }

    override fun onSpeechProgressChanged(
        speechSynthesizer: SpeechSynthesizer,
        mp3AudioData: ByteArray,
        textPosition: Int
    ) {
        lifecycleCallback?.onProgress(taskId, mp3AudioData, textPosition)
    }

    override fun onNewDataArrive(
        speechSynthesizer: SpeechSynthesizer,
        mp3AudioData: ByteArray,
        isLastData: Boolean
    ) {

    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {
    }

    /**
     * The listener has no cancel method, so a cancelled task ends through onFinish just like a
     * completed one.
     */
    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onCancel(taskId)
        listener?.onFinish(taskId)
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onFinish(taskId)
        listener?.onFinish(taskId)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        // Errors are logged before either receiver is told.
        TtsLogger.log("DSpeechSynthesizer->onError: $taskId~ $speechError")
        lifecycleCallback?.onError(taskId)
        listener?.onError(taskId)
    }
}
