package wi0

/**
 * A function that takes no arguments and produces a value of type [R].
 */
interface ValueSupplier<R> : Function<R> {
    /**
     * Runs the supplier, so it can be called as supplier() with no arguments.
     */
    operator fun invoke(): R
}
