package push

import androidx.annotation.Keep as Keep2

@Keep2
interface PushMessage {
    fun getMsgType(): Int
    /**
     * The payload is nullable, so implementations must accept a null value.
     */
    fun setPayload(msg: String?)
}
