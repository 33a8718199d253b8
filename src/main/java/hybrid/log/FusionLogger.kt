package hybrid.log

/**
 * Receives the lines that [FusionLog] formats.
 */
interface FusionLogger {
    fun log(message: String)
}
