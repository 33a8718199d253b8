package app.hybrid2

/**
 * Gives access to an underlying object.
 */
interface ValueProvider {
    /**
     * May be null; the delegating classes return their delegate's value unchanged.
     */
    val value: Any?
}
