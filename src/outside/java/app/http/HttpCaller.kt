/*
 * Runs blocking HTTP GET calls over HttpURLConnection through execute, with DefaultHttpCaller as
 * the built-in implementation. A 200 reply is read fully into memory and wrapped in an
 * HttpResponse. Any other status or any exception yields null, and the connection is disconnected
 * on every path.
 */
package app.http

import app.theme.HttpRequest
import app.theme.HttpResponse
import app.util.HttpUtil
import hybrid.log.FusionLog
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

interface HttpCaller {

    fun execute(request: HttpRequest): HttpResponse?

    class DefaultHttpCaller : HttpCaller {

        private val tag = "HttpRequestCaller-DEFAULT"

        override fun execute(request: HttpRequest): HttpResponse? {
            var httpConn: HttpURLConnection? = null
            var bytes: ByteArray?
            var response: HttpResponse? = null

            try {
                FusionLog.logTagged(tag, "Http Request: ${request.url}")
                httpConn = (URL(request.url).openConnection() as HttpURLConnection)

                // Headers are applied before connect(), because request properties cannot be set
                // once the connection is open.
                request.headers?.let {
                    HttpUtil.applyHeaders(httpConn, it)
                }

                httpConn.requestMethod = "GET"
                httpConn.useCaches = true
                // Each limit is 10000 ms. Exceeding either one throws, and the catch below turns
                // that into a null result.
                httpConn.connectTimeout = 10000
                httpConn.readTimeout = 10000
                httpConn.connect()

                FusionLog.logTagged(tag, "Http Response Code: ${httpConn.responseCode}")

                // Only 200 counts as success, so a 204, 301 or 404 returns null here, while
                // finally still disconnects.
                if (httpConn.responseCode != HttpURLConnection.HTTP_OK) {
                    return response
                }

                bytes = httpConn.inputStream.readBytes()
                httpConn.inputStream.close()

                val responseCode = httpConn.responseCode
                val responseMessage = httpConn.responseMessage
                val headerFields = HttpUtil.generateHeadersMap(httpConn.headerFields)
                // The payload stream reads from the in-memory bytes, so it stays usable after
                // disconnect closes the connection.
                val responseStream = ByteArrayInputStream(bytes)

                response = HttpResponse(
                    request = request,
                    statusCode = responseCode,
                    statusMessage = responseMessage,
                    headers = headerFields,
                    payload = responseStream,
                    body = bytes
                )

            } catch (e: Exception) {
                FusionLog.logTagged(tag, "Http Exception:************************ ${e.message}")
                e.printStackTrace()
            } finally {
                httpConn?.disconnect()
            }

            return response
        }
    }
}
