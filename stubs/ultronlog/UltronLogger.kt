package ultronlog

/** Stands in for the native-library loader's log, which the app fills; [level] is the lowest level it wants. */
abstract class UltronLogger(val level: Int) {
    abstract fun error(tag: String, msg: String, vararg throwables: Throwable)
    abstract fun debug(tag: String, msg: String, vararg throwables: Throwable)
    abstract fun warn(tag: String, msg: String, vararg throwables: Throwable)
    abstract fun info(tag: String, msg: String, vararg throwables: Throwable)
    abstract fun verbose(tag: String, msg: String, vararg throwables: Throwable)
}
