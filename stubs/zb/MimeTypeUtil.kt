// Stands in for the hybrid engine's MIME type lookup: the type from the URL's file extension.
package zb

object MimeTypeUtil {
    private val types = mapOf(
        "html" to "text/html", "htm" to "text/html", "js" to "application/javascript", "mjs" to "application/javascript",
        "css" to "text/css", "json" to "application/json", "png" to "image/png", "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg", "gif" to "image/gif", "webp" to "image/webp", "svg" to "image/svg+xml",
        "ico" to "image/x-icon", "woff" to "font/woff", "woff2" to "font/woff2", "ttf" to "font/ttf"
    )

    @JvmStatic
    fun getMimeType(url: String): String {
        val path = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
        return types[path.substringAfterLast('.', "").lowercase()] ?: "application/octet-stream"
    }
}
