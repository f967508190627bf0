package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.ofMillis

/**
 * Fetches a request's data from its data source, or from the cache while the cache is enabled, and
 * hands it to the caller's callback. Pages come from the data source when it is a [PageFetcher].
 */
open class BaseRepository<Request, Response>(
    private val dataSource: DataFetcher<Request, Response>,
    private val cache: CacheFetcher<Request, Response>? = null,
    private val cacheDuration: TimeSpan = ofMillis(0),
) {
    /**
     * The cache is read only when one is given and its duration is above zero.
     */
    fun isCacheEnabled(): Boolean = cache != null && cacheDuration > ofMillis(0)

    fun getCache(): CacheFetcher<Request, Response>? = cache

    open suspend fun fetchData(
        request: Request,
        force: Boolean,
        alwaysRequestDataSource: Boolean,
        callback: suspend (Response?) -> Unit,
    ) {
        // A forced fetch, or one that must reach the data source, skips the cache.
        val cached = if (!force && !alwaysRequestDataSource && isCacheEnabled()) {
            cache?.fetchData(request, false)
        } else {
            null
        }
        callback(cached ?: dataSource.fetchData(request, force))
    }

    /**
     * Without a page fetcher, or without a next page, the callback is not called.
     */
    open suspend fun fetchPage(
        request: Request,
        response: Response,
        page: Int,
        callback: suspend (PageResponse<Response>) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val pageFetcher = dataSource as? PageFetcher<Request, Response> ?: return
        pageFetcher.fetchPage(request, response, page)?.let { callback(it) }
    }
}
