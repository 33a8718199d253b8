/*
 * Contract for reporting an event under a string key with a map of extra details.
 */
package app.event

interface EventReporter {
    fun report(key: String, info: Map<String, Any>)
}
