package valbevia

import coil3.ImageLoader
import coil3.request.Options

/**
 * Reads the data behind one request and hands back what it found.
 */
interface Fetcher {

    suspend fun fetch(): FetchResult

    /** Returns a fetcher for [data], or null to leave it to other factories. */
    fun interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
    }
}
