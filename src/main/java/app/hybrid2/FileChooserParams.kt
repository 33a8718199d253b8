/*
 * Describes a file-chooser request: its settings, building the launch Intent, and parsing the
 * result into Uris.
 */
package app.hybrid2

import android.content.Intent
import android.net.Uri

interface FileChooserParams : ValueProvider {

    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?

    val mode: Int

    val title: CharSequence?

    val isCaptureEnabled: Boolean

    val filenameHint: String?

    fun createIntent(): Intent?

    val acceptTypes: Array<String?>?
}
