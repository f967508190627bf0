/*
 * Builds a key for android.resource URIs from the URI plus the night-mode bits of the current UI
 * mode, so light and dark themes cache separately; other schemes get null.
 */
package keys

import android.content.ContentResolver
import android.content.res.Configuration
import coil3.Uri
import coil3.request.Options

internal class ResourceKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data:${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            null
        }
    }
}
