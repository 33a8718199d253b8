// Stands in for the hybrid engine's request in its resource interceptor chain.
package db

import android.net.Uri
import ua.RequestMetrics

class ChainRequest(private val url: Uri?, private val tracer: RequestMetrics? = RequestMetrics()) {
    fun getUrl(): Uri? = url

    fun getTracer(): RequestMetrics? = tracer
}
