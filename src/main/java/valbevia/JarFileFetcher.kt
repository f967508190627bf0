package valbevia

import coil3.N_2
import coil3.decode.f_2
import coil3.decode.s_2
import coil3.p_2
import coil3.request.u_2
import coil3.util.A_2
import okio.W_2
import okio.internal.w_2

/**
 * Handles jar:file data by reading one entry out of a jar file on disk.
 */
class JarFileFetcher(
    private val uri: N_2,
    private val options: u_2,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // jar:file:/.../file.jar!/entry
        val path = uri.b().orEmpty()

        val separator = path.indexOf('!')
        // The first '!' splits the jar path from the entry path; a path without '!' fails with
        // IllegalStateException.
        check(separator != -1) { "Invalid jar:file URI: $uri" }

        val jarPath = W_2.a_2.a(W_2.Companion, path.substring(0, separator))
        val entryPath = W_2.a_2.a(W_2.Companion, path.substring(separator + 1, path.length))

        val fileSystem = w_2.d(options.f(), jarPath)

        val source = s_2.a(entryPath, fileSystem, null, null, 28)
        // The extension is the text after the last '.'; a name without a dot passes through whole.
        val mimeType = A_2.a(entryPath.c().substringAfterLast('.'))

        return SourceFetchResult(
            source = source,
            mimeType = mimeType,
            dataSource = f_2.DISK,
        )
    }

    class Factory : Fetcher.Factory<N_2> {
        override fun create(
            data: N_2,
            options: u_2,
            imageLoader: p_2,
        ): Fetcher? {
            // Null leaves any other data to other factories.
            return if (data.c() == "jar:file") JarFileFetcher(data, options) else null
        }
    }
}
