/*
 * A single-method interface, so a lambda can serve as the logger.
 */
package hybrid.log

/** Where FusionLog's lines go. */
fun interface FusionLogger {
    fun log(message: String)
}
