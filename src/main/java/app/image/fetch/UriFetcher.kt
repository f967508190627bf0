/*
 * Converts an Android Uri to Coil's Uri type by going through its string form.
 */
package app.image.fetch

import android.net.Uri
import coil3.toUri
import coil3.request.Options

class UriFetcher : Fetcher<Uri, coil3.Uri> {
    override fun fetch(data: Uri, options: Options): coil3.Uri {
        return data.toString().toUri()
    }
}
