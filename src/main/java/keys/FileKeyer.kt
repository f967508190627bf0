/*
 * Builds a cache key for a local file URI from the URI plus the file's last-modified millis, so
 * editing the file changes the key.
 */
package keys

import coil3.Uri
import coil3.filePath
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath

internal class FileKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        // A URI with no scheme is treated as a file path.
        if ((data.scheme != null && data.scheme != "file") || !options.addLastModifiedToFileCacheKey) return null

        val path = data.filePath?.toPath() ?: return null
        val lastModifiedMillis = options.fileSystem.metadata(path).lastModifiedAtMillis
        return "$data-$lastModifiedMillis"
    }
}
