/*
 * Wraps another request and passes each call straight to it, adding no state or behaviour.
 * Subclassing this type or copying it lets one method be replaced while the rest keep returning
 * the wrapped request's values.
 */
package app.hybrid2

import android.net.Uri
import ua.RequestMetrics

/**
 * Forwards every call to [delegate].
 */
class ForwardingHybridRequest(private val delegate: HybridRequest) : HybridRequest {
    override fun getMethod(): String? {
        return delegate.getMethod()
    }

    override fun getUrl(): Uri? {
        return delegate.getUrl()
    }

    override fun isForMainFrame(): Boolean {
        return delegate.isForMainFrame()
    }

    override fun getTarget(): String? {
        return delegate.getTarget()
    }

    override fun isRedirect(): Boolean {
        return delegate.isRedirect()
    }

    override fun getRequestHeaders(): Map<String, String>? {
        return delegate.getRequestHeaders()
    }

    /**
     * The tracer object is the delegate's own, so source and duration set through the wrapper are
     * written to that object.
     */
    override fun getTracer(): RequestMetrics? {
        return delegate.getTracer()
    }

    override fun isNavigation(): Boolean {
        return delegate.isNavigation()
    }

    override fun getBody(): Any? {
        return delegate.getBody()
    }

    override fun getExtraHeaders(): Map<String, String>? {
        return delegate.getExtraHeaders()
    }
}
