/*
 * Carries a fetched image source, its optional MIME type and its origin.
 */
package coil3.fetch

import coil3.decode.DataSource
import coil3.decode.ImageSource

data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
