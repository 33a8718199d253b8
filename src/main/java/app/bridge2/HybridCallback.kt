package app.bridge2

/** The web page's callback that a hybrid method is called with. */
interface HybridCallback
