package kp

import android.util.Log

object TtsLogger {
    @JvmStatic
    fun buran(msg: String) {
        Log.w("Tts", msg)
    }
}
