/*
 * Builds Paging 3 flows whose sources share one expiring LRU cache of responses held by soft
 * references. createPagingFlow wraps a Pager whose factory calls createCachedDataSource each time
 * Paging needs a new source. Every source gets the same cachedData map, so pages loaded earlier
 * can be reused after an invalidation. Caching is on only when cachingDuration is above zero.
 */
package com.ebay.kr.mage.arch.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.ofMillis
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.Flow

/**
 * [PagingSource]를 사용하는 데이터 소스를 캐싱 지원
 */
abstract class AbstractCachingRepository<Request : Any, Response : Any>(
    private val remoteDataSource: ChainedFetcher<Request, Response>,
    private val cachingDuration: TimeSpan = ofMillis(0),
    private val cachingCapacity: Int = 20
) : CachedFlowSource<Request, Response> {
    /**
     * Shared by every source this repository creates, so entries outlive a single paging source.
     */
    private val cachedData =
        ExpiringLruMap<Request, SoftReference<Response>>(cachingCapacity, cachingDuration)

    final override fun createPagingFlow(
        requestData: Request,
        forceRefresh: Boolean,
        mapper: suspend (request: Request, response: Response, offset: Int) -> Pair<List<DiffItem<*>>, Request?>
    ): Flow<PagingData<DiffItem<*>>>? {
        // Captured per flow, so only the first source the factory builds sees the caller's
        // forceRefresh.
        var isFirstCalled = false
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = false,
                prefetchDistance = 5,
                maxSize = 100
            ), pagingSourceFactory = {
                createCachedDataSource(requestData,
                    forceRefresh = if (isFirstCalled) false else {
                        // Later sources, made after an invalidation, pass false so they can read
                        // what the first source cached.
                        isFirstCalled = true
                        forceRefresh
                    },
                    mapper = mapper
                )
            }).flow
    }

    fun createCachedDataSource(
        requestData: Request,
        forceRefresh: Boolean,
        mapper: suspend (request: Request, response: Response, offset: Int) -> Pair<List<DiffItem<*>>, Request?>
    ) = CachedPagingSource(
        requestData,
        remoteDataSource,
        mapper,
        cachedData,
        isForceRefresh = forceRefresh,
        isCacheEnabled = cachingDuration > ofMillis(0)
    )
}
