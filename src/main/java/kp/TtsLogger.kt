/*
 * Writes speech messages at warn level under the tag Tts.
 */
package kp

import android.util.Log

object TtsLogger {
    @JvmStatic
    fun log(msg: String) {
        Log.w("Tts", msg)
    }
}
