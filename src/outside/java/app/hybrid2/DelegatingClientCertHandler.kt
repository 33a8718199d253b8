/*
 * Wraps a ClientCertCallback and passes each call through unchanged, so the host, port, accepted
 * key types and principals, and the final cancel, ignore or proceed decision all come from or go
 * to the delegate.
 */
package app.hybrid2

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Forwards every call to [delegate]; [context] is not kept.
 */
class DelegatingClientCertHandler(
        private val delegate: ClientCertCallback,
        @Suppress("UNUSED_PARAMETER") context: Context
) : ClientCertCallback {

    override fun cancel() {
        delegate.cancel()
    }

    override fun ignore() {
        delegate.ignore()
    }

    override fun getPrincipals(): Array<Principal?>? {
        return delegate.getPrincipals()
    }

    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) {
        delegate.proceed(key, certificates)
    }

    override fun getKeyTypes(): Array<String?>? {
        return delegate.getKeyTypes()
    }

    override fun getHost(): String? {
        return delegate.getHost()
    }

    override fun getPort(): Int {
        return delegate.getPort()
    }

    /**
     * Returns the delegate's underlying object rather than this wrapper, so callers that unwrap it
     * reach the original.
     */
    override fun getValue(): Any? {
        return delegate.getValue()
    }
}
