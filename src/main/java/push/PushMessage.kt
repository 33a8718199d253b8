/*
 * Message contract exposing an integer type code and accepting a nullable string payload.
 */
package push

import androidx.annotation.Keep

@Keep
interface PushMessage {
    fun getMsgType(): Int
    fun setPayload(msg: String?)
}
