/*
 * Looks up a cached response on the default dispatcher. On a miss, it fetches remotely without
 * progress and stores any non-null result.
 */
package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

internal suspend fun <Request : Any, Response : Any> CachedPagingSource<Request, Response>.fetchWithCacheRoutine(
    loadRequestData: Request
): Response? =
    withContext(AppDispatchers.default) {
        // 캐쉬가 있으면 캐쉬를 먼저 반환
        getCachedResponse(loadRequestData)
    } ?: remoteDataSource.fetchData(loadRequestData, false)?.also { response ->
        withContext(AppDispatchers.default) {
            // A null remote result skips this step, so it is never cached.
            putCachedResponse(loadRequestData, response)
        }
    }
