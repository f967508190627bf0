/*
 * Loads an image entry from inside a jar archive by opening the archive as a zip file system and
 * returning the entry as a disk-sourced image source with a MIME type taken from its extension.
 */
package coil3.fetch

import coil3.ImageLoader
import coil3.Uri
import coil3.annotation.InternalCoilApi
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.request.Options
import coil3.util.MimeTypeMap
import okio.Path.Companion.toPath
import okio.openZip

class JarFileFetcher(
    private val uri: Uri,
    private val options: Options,
) : Fetcher {

    @OptIn(InternalCoilApi::class)
    override suspend fun fetch(): FetchResult {
        // jar:file:/.../file.jar!/entry
        val path = uri.path.orEmpty()

        // Splits at the first '!', so "/a/b.jar!/img/x.png" gives "/a/b.jar" and "/img/x.png"; a
        // path without '!' makes check throw.
        val separator = path.indexOf('!')
        check(separator != -1) { "Invalid jar:file URI: $uri" }

        val jarPath = path.substring(0, separator).toPath()
        val entryPath = path.substring(separator + 1, path.length).toPath()

        val fileSystem = options.fileSystem.openZip(jarPath)

        val source = ImageSource(entryPath, fileSystem)
        // Takes the text after the last dot; a name without a dot is passed whole.
        val mimeType = MimeTypeMap.getMimeTypeFromExtension(entryPath.name.substringAfterLast('.'))

        return SourceFetchResult(
            source = source,
            mimeType = mimeType,
            dataSource = DataSource.DISK,
        )
    }

    class Factory : Fetcher.Factory<Uri> {
        override fun create(
            data: Uri,
            options: Options,
            imageLoader: ImageLoader,
        ): Fetcher? {
            // Only the exact scheme "jar:file" is handled; any other URI gets null.
            return if (data.scheme == "jar:file") JarFileFetcher(data, options) else null
        }
    }
}
