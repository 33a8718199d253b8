package app.bridge2

/** Names under which a public method of a hybrid module is called from the web page. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class HybridMethod(vararg val value: String)
