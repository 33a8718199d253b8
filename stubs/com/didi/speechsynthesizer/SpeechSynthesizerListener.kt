// Stands in for the speech synthesis SDK (a device service): its progress callbacks.
package com.didi.speechsynthesizer

import com.didi.speechsynthesizer.publicutility.SpeechError

interface SpeechSynthesizerListener {
    fun onStartWorking(speechSynthesizer: SpeechSynthesizer)
    fun onSpeechStart(speechSynthesizer: SpeechSynthesizer)
    fun onSpeechProgressChanged(speechSynthesizer: SpeechSynthesizer, mp3AudioData: ByteArray, textPosition: Int)
    fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, mp3AudioData: ByteArray, isLastData: Boolean)
    fun onSpeechPause(speechSynthesizer: SpeechSynthesizer)
    fun onSpeechResume(speechSynthesizer: SpeechSynthesizer)
    fun onCancel(speechSynthesizer: SpeechSynthesizer)
    fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer)
    fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer)
    fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError)
}
