/*
 * Wraps another ResourceResponse2 and forwards every property read, write and setStatus call to it
 * unchanged, so this wrapper keeps no state of its own.
 */
package app.hybrid2

import java.io.InputStream

/**
 * Constructor takes a delegate object
 */
class DelegatingResourceResponse(private val delegate: ResourceResponse2) : ResourceResponse2 {

    /**
     * Status code and reason phrase are set only here, together; the read-only statusCode and
     * reasonPhrase below report what the delegate stored.
     */
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        delegate.setStatus(statusCode, reasonPhrase)
    }

    override var data: InputStream?
        get() = delegate.data
        set(data) {
            delegate.data = data
        }

    override var mimeType: String?
        get() = delegate.mimeType
        set(mimeType) {
            delegate.mimeType = mimeType
        }

    override var encoding: String?
        get() = delegate.encoding
        set(encoding) {
            delegate.encoding = encoding
        }

    override var responseHeaders: Map<String, String>?
        get() = delegate.responseHeaders
        set(responseHeaders) {
            delegate.responseHeaders = responseHeaders
        }

    override val statusCode: Int
        get() = delegate.statusCode

    override val reasonPhrase: String?
        get() = delegate.reasonPhrase

    /**
     * Unwrapping yields the delegate's underlying object, not this wrapper.
     */
    override val value: Any?
        get() = delegate.value
}
