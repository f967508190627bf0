package app.image.fetch

import coil3.O_2
import coil3.Uri
import coil3.request.Options
import java.io.File

class FileFetcher : Fetcher<File, Uri> {
    override fun fetch(data: File, options: Options): Uri {
        // The path is used as given, so relative paths stay relative.
        return O_2.a(data.path)
    }
}
