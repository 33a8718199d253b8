package app.hybrid2

/**
 * Wraps the web view's own object of this kind; [value] gives it back.
 */
interface JsResult : ValueProvider
