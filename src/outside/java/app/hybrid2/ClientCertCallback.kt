package app.hybrid2

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Adds three ways to answer the request: proceed with a key and chain, ignore, or cancel.
 */
interface ClientCertCallback : ClientCertRequest {

    fun proceed(privateKey: PrivateKey?, certificateChain: Array<X509Certificate?>?)

    fun ignore()

    fun cancel()

    /**
     * Returns the acceptable types of asymmetric keys (can be null if any).
     */
    fun getKeyTypes(): Array<String?>?

    /**
     * Returns the acceptable certificate issuers for this request (can be null
     * if any).
     */
    fun getPrincipals(): Array<Principal?>?

    /**
     * Returns the host name of the server requesting the certificate.
     */
    fun getHost(): String?

    /**
     * Returns the port number of the server requesting the certificate.
     */
    fun getPort(): Int
}
