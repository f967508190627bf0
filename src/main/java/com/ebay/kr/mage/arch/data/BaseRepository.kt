package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.ofMillis

/**
 * Fetches a request through its fetcher and pages on through [FetchPageAction]. Responses are kept
 * in memory for [defaultExpire] (0 turns the cache off), at most [cacheSize] of them.
 */
abstract class BaseRepository<Request, Response>(
    private val chainedFetcher: ChainedFetcher<Request, Response>? = null,
    private val cacheFetcher: CacheFetcher<Request, Response>? = null,
    private val defaultExpire: TimeSpan = 0.ofMillis(),
    private val cacheSize: Int = 20
) {
    private val cache by lazy { ExpiringLruMap<Any, Any>(cacheSize, defaultExpire) }

    fun isCacheEnabled(): Boolean = defaultExpire > 0.ofMillis()

    fun getCache(): MutableMap<Any, Any> = cache

    /**
     * A cached response is handed over unless [force]; the fetcher is then asked only when
     * [alwaysRequestDataSource] is set.
     */
    open suspend fun fetchData(
        request: Request,
        force: Boolean,
        alwaysRequestDataSource: Boolean,
        onSuccess: suspend (Response?) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val cached = if (force) null else CachedPageLookup(this as BaseRepository<Any, Any>, request as Any)() as Response?
        if (cached != null) {
            onSuccess(cached)
            if (!alwaysRequestDataSource) return
        }
        val response = (chainedFetcher ?: cacheFetcher)?.fetchData(request, cached == null)
        if (response != null && isCacheEnabled()) {
            cache[request as Any] = response as Any
        }
        onSuccess(response)
    }

    /**
     * Loads [page] after [lastPageData]; a fetcher that cannot page fails the load.
     */
    open suspend fun fetchPage(
        request: Request,
        lastPageData: Response,
        page: Int,
        onSuccess: suspend (PageResponse<Response>) -> Unit
    ) {
        val fetcher = chainedFetcher ?: cacheFetcher ?: throw FetchException()
        @Suppress("UNCHECKED_CAST")
        val pageResponse = FetchPageAction(fetcher as DataFetcher<Any, Any>, request as Any, lastPageData as Any, page)()
            as PageResponse<Response>? ?: throw FetchException()
        onSuccess(pageResponse)
    }
}
