/*
 * Keys any URI by its string form, never returning null.
 */
package keys

import coil3.Uri
import coil3.request.Options

internal class ToStringKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return data.toString()
    }
}
