// Stands in for the hybrid engine's URL helper: tells web (http/https) URLs from app schemes.
package util

object UrlUtils {
    @JvmStatic
    fun isUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))
}
