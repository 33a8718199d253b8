/*
 * Wraps a WebView WebResourceResponse as a ResourceResponse2 and reads and writes its data stream,
 * MIME type, encoding, headers and status directly on the platform object. Each setter changes the
 * wrapped response itself, so any other holder of that response sees the changes, and getValue
 * returns that same object. With a null response, setters do nothing, getters return null and
 * getStatusCode returns -1.
 */
package hybrid.webview

import android.os.Build
import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import app.hybrid2.ResourceResponse2
import java.io.InputStream

class WebResourceResponseAdapter(private val response: WebResourceResponse?) : ResourceResponse2 {
    override fun getValue(): Any? {
        return response
    }

    override fun getMimeType(): String? {
        return response?.mimeType
    }

    override fun setData(data: InputStream?) {
        response?.data = data
    }

    override fun setMimeType(mimeType: String?) {
        response?.mimeType = mimeType
    }

    override fun setEncoding(encoding: String?) {
        response?.encoding = encoding
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        response?.responseHeaders = headers
    }

    override fun getData(): InputStream? {
        return response?.data
    }

    override fun getEncoding(): String? {
        return response?.encoding
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getResponseHeaders(): Map<String, String>? {
        return response?.responseHeaders
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        // The status code and reason phrase are set together in a single platform call.
        response?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getStatusCode(): Int {
        return response?.statusCode ?: -1
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getReasonPhrase(): String? {
        return response?.reasonPhrase
    }
}
