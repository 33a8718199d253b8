/*
 * Gives the request's URL, method and headers, any of which may be null.
 */
package app.hybrid2

import android.net.Uri

/**
 * A web resource request as the client chain sees it; [value] is the platform request.
 */
interface ResourceRequest : ValueProvider {
    val url: Uri?

    val method: String?

    val headers: Map<String, String>?
}
