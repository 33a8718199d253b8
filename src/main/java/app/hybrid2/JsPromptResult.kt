package app.hybrid2

/**
 * Wraps the web view's prompt result; [value] gives it back.
 */
interface JsPromptResult : JsResult
