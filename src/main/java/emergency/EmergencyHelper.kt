/*
 * Asks the registered callback and passes force through unchanged. When no callback is set, the
 * answer is false.
 */
package emergency

/** Whether the message box is in emergency mode, as the registered callback decides. */
object EmergencyHelper {
    abstract class Callback {
        abstract fun isEmergencyType(force: Boolean): Boolean
    }

    @JvmStatic
    var callback: Callback? = null

    @JvmStatic
    fun isEmergencyType(force: Boolean) = callback?.isEmergencyType(force) ?: false
}
