package startup

/** Marks a function that the Application calls at start. */
@Target(AnnotationTarget.FUNCTION)
annotation class StartupEntry
