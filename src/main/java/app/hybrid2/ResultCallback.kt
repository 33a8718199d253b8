/*
 * Receives a result of type T and exposes an underlying object.
 */
package app.hybrid2

interface ResultCallback<T> : ValueProvider {
    fun onReceiveValue(value: T)
}
