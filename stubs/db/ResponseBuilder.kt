// Stands in for the hybrid engine's response builder; the builder is itself the chain response it fills.
package db

class ResponseBuilder : ChainResponse {
    private var charset: String? = null
    private var mimeType: String? = null
    private var body: ByteArray? = null
    private var statusCode = 0
    private var headers: Map<String, String>? = null

    fun setCharset(charset: String?) { this.charset = charset }
    fun setMimeType(mimeType: String?) { this.mimeType = mimeType }
    fun setBody(body: ByteArray?) { this.body = body }
    fun setStatusCode(statusCode: Int) { this.statusCode = statusCode }
    fun setHeaders(headers: Map<String, String>?) { this.headers = headers }

    override fun getCharset() = charset
    override fun getMimeType() = mimeType
    override fun getBody() = body
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}
