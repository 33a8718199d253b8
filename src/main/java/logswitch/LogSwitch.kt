/*
 * One mutable, process-wide flag; any caller may turn it off.
 */
package logswitch

/** Lets tracking logs through while on; on from the start. */
object LogSwitch {
    @JvmStatic
    var isEnabled = true
}
