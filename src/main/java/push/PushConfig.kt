/*
 * Both fields are mutable and nullable, and a ticket counts as present only when it is neither
 * null nor empty.
 */
package push

/** The push service's configuration: a login ticket and extra parameters for its reports. */
class PushConfig(var ticket: String? = null, var extra: Extra? = null) {
    class Extra(val params: Map<String, Any?>?)

    fun hasTicket() = !ticket.isNullOrEmpty()
}
