// Stands in for the speech synthesis SDK (a device service): plays nothing; speak() reports start,
// the progress through the whole text and the finish, one text at a time; empty text is an error.
package com.didi.speechsynthesizer

import android.content.Context
import com.didi.speechsynthesizer.publicutility.SpeechError

class SpeechSynthesizer(context: Context) {
    private var listener: SpeechSynthesizerListener? = null

    /** The text position that the last progress report reached. */
    var progress = 0
        private set

    fun setSpeechSynthesizerListener(listener: SpeechSynthesizerListener?) {
        this.listener = listener
    }

    /** 0 when the text was spoken, -1 when it was refused. */
    fun speak(text: String): Int {
        val l = listener
        progress = 0
        if (text.isEmpty()) {
            l?.onError(this, SpeechError(-1, "empty text"))
            return -1
        }
        l?.onStartWorking(this)
        l?.onSpeechStart(this)
        progress = text.length
        l?.onSpeechProgressChanged(this, ByteArray(0), progress)
        l?.onSynthesizeFinish(this)
        l?.onSpeechFinish(this)
        return 0
    }

    fun cancel() {
        listener?.onCancel(this)
    }
}
