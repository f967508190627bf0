/*
 * Turns a File into a Coil Uri parsed from its path string, unchanged.
 */
package app.image.fetch

import coil3.toUri
import coil3.Uri
import coil3.request.Options
import java.io.File

class FileFetcher : Fetcher<File, Uri> {
    override fun fetch(data: File, options: Options): Uri {
        return data.path.toUri()
    }
}
