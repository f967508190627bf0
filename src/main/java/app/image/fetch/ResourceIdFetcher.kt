/*
 * Maps an Android resource id to an android.resource Uri under the app's own package, or null when
 * the id resolves to nothing.
 */
package app.image.fetch

import android.content.res.Resources
import coil3.toUri
import coil3.Uri
import coil3.request.Options

class ResourceIdFetcher : Fetcher<Int, Uri> {
    override fun fetch(data: Int, options: Options): Uri? {
        val resources = options.context.resources
        return try {
            // Only ids that resolve to an existing resource are mapped.
            if (resources.getResourceEntryName(data) == null) return null
            val uri = "android.resource://${options.context.packageName}/$data"
            uri.toUri()
        } catch (exception: Resources.NotFoundException) {
            null
        }
    }
}
