/*
 * Holds the response body stream, MIME type, encoding and headers. Status code and reason phrase
 * are read-only here and change together through setStatus.
 */
package app.hybrid2

import java.io.InputStream

/**
 * A web resource response as the client chain hands it back to the web view.
 */
interface ResourceResponse2 : ValueProvider {
    fun setStatus(statusCode: Int, reasonPhrase: String)

    var data: InputStream?

    var mimeType: String?

    var encoding: String?

    var responseHeaders: Map<String, String>?

    val statusCode: Int

    val reasonPhrase: String?
}
