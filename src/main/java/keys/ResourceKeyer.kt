package keys

import android.content.ContentResolver
import android.content.res.Configuration
import coil3.N_2
import coil3.request.u_2

internal class ResourceKeyer : Keyer<N_2> {
    override fun key(data: N_2, options: u_2): String? {
        // Only android.resource data gets a key. The night-mode bits split light and dark
        // variants.
        return if (data.c() == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data:${options.b().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            null
        }
    }
}
