/*
 * Generic listener that receives DmcMsg values carrying payload type T.
 */
package push

import dmc.DmcMsg
import androidx.annotation.Keep

@Keep
interface MessageListener<T> {
    fun onReceived(dmcMsg: DmcMsg<T>)
    /**
     * Declares the integer message type codes this listener handles.
     */
    fun getTargetMsgTypes(): IntArray
}
