/*
 * Callback interface with one no-argument method, onCallEvent, returning nothing.
 */
package rallator.api

interface SecurityCallListener {
    fun onCallEvent()
}
