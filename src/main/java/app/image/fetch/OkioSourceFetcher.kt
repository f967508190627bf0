/*
 * Converts an Okio Path to a Coil Uri from its string form, without checking existence.
 */
package app.image.fetch

import coil3.toUri
import coil3.Uri
import coil3.request.Options
import okio.Path

class OkioSourceFetcher : Fetcher<Path, Uri> {
    override fun fetch(data: Path, options: Options): Uri {
        return data.toString().toUri()
    }
}
