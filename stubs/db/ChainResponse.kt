// Stands in for the hybrid engine's response in its resource interceptor chain.
package db

interface ChainResponse {
    fun getCharset(): String?
    fun getMimeType(): String?
    fun getBody(): ByteArray?
    fun getStatusCode(): Int
    fun getHeaders(): Map<String, String>?
}
