/*
 * Joins cache and page fetching, adding cached data and a suspending page insert.
 */
package com.ebay.kr.mage.arch.data

public interface CachedDataSource<Request, Response> : CacheFetcher<Request, Response>,
    PageFetcher<Request, Response> {
    public val cachedData: Any?

    public suspend fun insertPageData()
}
