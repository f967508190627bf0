/*
 * Maps one kind of image data to a Coil Uri, or null when unmappable.
 */
package app.image.fetch

import coil3.Uri
import coil3.request.Options

interface Fetcher<T, V> {
    fun fetch(
        data: T,
        options: Options
    ): Uri?
}
