package push

import rg.Message
import vz.Keep2

@Keep2
interface MessageListener<T> {
    /**
     * The message's type argument must match this listener's T, and the message is never null.
     */
    fun onReceived(dmcMsg: Message<T>)
    fun getTargetMsgTypes(): IntArray
}
