/*
 * Pages through a chain of requests, where page 1 uses requestData and each load stores the
 * mapper's next request under the next integer key. Page n+1 can therefore load only after page n
 * has loaded. load fetches on the IO dispatcher, records the request in calledRequestSet, which
 * CacheGetLambda checks during a forced refresh, and then maps the response on the default
 * dispatcher.
 */
package com.ebay.kr.mage.arch.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.concurrent.AppDispatchers
import java.lang.ref.SoftReference
import kotlinx.coroutines.withContext

/**
 * [PagingSource]를 사용하는 데이터 소스를 캐싱 지원
 */
open class CachedPagingSource<Request : Any, Response : Any> internal constructor(
    private val requestData: Request,
    internal val remoteDataSource: ChainedFetcher<Request, Response>,
    internal val mapper: suspend (request: Request, response: Response, offset: Int) -> Pair<List<DiffItem<*>>, Request?>,

    internal val cachedData: ExpiringLruMap<Request, SoftReference<Response>>,
    internal val isForceRefresh: Boolean,
    internal val isCacheEnabled: Boolean
) : PagingSource<Int, DiffItem<*>>() {

    /**
     * Keys are page offsets from 1; a null value marks the end of the chain.
     */
    private val requestMap = HashMap<Int, Request?>()
    internal val calledRequestSet = mutableSetOf<Request>()

    init {
        requestMap[1] = requestData
    }

    @Suppress("UNCHECKED_CAST")
    internal fun getCachedResponse(request: Request): Response? =
        CacheGetLambda(this as CachedPagingSource<Any, Any>, request)() as Response?

    @Suppress("UNCHECKED_CAST")
    internal fun putCachedResponse(request: Request, response: Response) =
        CachePutLambda(this as CachedPagingSource<Any, Any>, request, response)()

    /**
     * A refresh always restarts at page 1 and replays the request chain from there.
     */
    override fun getRefreshKey(state: PagingState<Int, DiffItem<*>>): Int {
        return 1
    }

    final override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DiffItem<*>> {
        return try {
            val offset = params.key ?: 1
            val request = requestMap[offset] ?: requestData ?: throw FetchException()

            // 캐시 데이터가 없으면 원격에서 조회한 뒤 캐시에 저장
            val response =
                runCatching {
                    // Any exception or null result becomes a FetchException, which the catch below
                    // turns into LoadResult.Error.
                    withContext(AppDispatchers.io) { fetchWithCacheRoutine(request) }
                }.getOrNull() ?: throw FetchException()

            calledRequestSet += request

            val mapperResult =
                withContext(AppDispatchers.default) { mapper(request, response, offset) }
            // For example, loading offset 2 stores the next request under key 3, and a null here
            // ends paging.
            requestMap[offset + 1] = mapperResult.second

            // prevKey is null only on page 1, so page 3 points back to 2.
            LoadResult.Page(
                data = mapperResult.first,
                prevKey = if (offset == 1) null else offset - 1,
                nextKey = if (mapperResult.second == null) null else offset + 1
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
