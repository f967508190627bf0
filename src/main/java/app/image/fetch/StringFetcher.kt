/*
 * Parses any string straight into a Coil Uri, with no validation beforehand.
 */
package app.image.fetch

import coil3.toUri
import coil3.Uri
import coil3.request.Options

class StringFetcher : Fetcher<String, Uri> {
    override fun fetch(data: String, options: Options): Uri {
        return data.toUri()
    }
}
