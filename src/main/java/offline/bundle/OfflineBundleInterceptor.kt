/*
 * Serves a resource from the offline package when the package holds it, and otherwise hands the
 * request to the rest of the chain. The URL is decoded as UTF-8 and its query removed, and the
 * resulting path is looked up. On a hit, the response carries the whole file, a MIME type taken
 * from the URL, and headers that mark the response as offline. In both cases the request's tracer,
 * if any, records whether the resource came from the package and how long the lookup took.
 */
package offline.bundle

import hybrid.log.FusionLog
import app.resource.ResourceInterceptor
import com.didichuxing.pkg.download.OfflinePkgMgr
import db.ChainRequest
import db.ChainResponse
import db.ResponseBuilder
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.HashMap
import zb.MimeTypeUtil

/**
 * Answers requests from the offline package when it holds the requested resource,
 * otherwise passes the request on down the chain.
 */
class OfflineBundleInterceptor : ResourceInterceptor {

    private val TAG: String = "OfflineBundleInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {
        val request: ChainRequest = chain.request()
        val startTime = System.currentTimeMillis()
        // A null URL becomes the empty string, so the lookup is skipped and the request falls
        // through to the chain.
        val urlString: String = request.getUrl()?.toString() ?: ""
        var input: InputStream? = null
        if (urlString.isNotEmpty() && OfflineBundleConfig.isInit()) {
            // Decoding happens before the query is cut, so an encoded "%3F" also ends the path:
            // "a/b%3Fc" is looked up as "a/b".
            val decoderUrl = URLDecoder.decode(urlString, "UTF-8")
            val index = decoderUrl.indexOf("?")
            // Without a query the whole decoded url is looked up
            val path = if (index != -1) {
                decoderUrl.substring(0, index)
            } else {
                decoderUrl
            }
            input = OfflinePkgMgr.getInstance().getPkgOffline(path)
            FusionLog.logTagged(TAG, "try get Offline bundle path:$path")
        } else {
            FusionLog.logTagged(TAG, "url is empty or OfflineBundle is not init")
        }
        return if (input != null) {
            val builder: ResponseBuilder = ResponseBuilder()
            builder.setCharset("UTF-8")
            // The MIME type comes from the original URL, undecoded and with its query.
            val mimeType = MimeTypeUtil.getMimeType(urlString)
            FusionLog.logTagged(TAG, "request url mimeType is $mimeType")
            builder.setMimeType(mimeType)
            // use closes the stream after it is read fully into memory, even if reading throws.
            builder.setBody(input.use { it.readBytes() })
            builder.setStatusCode(1)
            val heads = HashMap<String, String>()
            heads["fusion_source"] = "offline"
            heads["Access-Control-Allow-Origin"] = "*"
            builder.setHeaders(heads)
            FusionLog.logTagged(TAG, "offline bundle hit  $urlString")
            request.getTracer()?.source = 1
            // On a hit, duration includes reading the body.
            request.getTracer()?.duration = System.currentTimeMillis() - startTime
            builder
        } else {
            request.getTracer()?.source = 0
            // Timing stops before proceed, so it leaves out the work of later interceptors.
            request.getTracer()?.duration = System.currentTimeMillis() - startTime
            chain.proceed(request)
        }
    }
}
