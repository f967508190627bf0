package valbevia

import coil3.decode.f_2
import coil3.decode.r_2

/**
 * Bundles the opened source with its type and origin.
 */
data class SourceFetchResult(
    val source: r_2,
    val mimeType: String?,
    val dataSource: f_2,
) : FetchResult
