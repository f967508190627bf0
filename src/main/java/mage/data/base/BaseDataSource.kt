/*
 * Base data source that hands fetchers, lifetime and page size to BaseRepository and also types as
 * ModelSource and DataSourceContract.
 */
package mage.data.base

import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.CacheFetcher
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.ofMillis
import data.source.DataSourceContract
import data.source.ModelSource

/**
 * Defaults are no chained or cache fetcher, zero lifetime and a page size of 20.
 */
abstract class BaseDataSource<Request, Response>(
    chainedFetcher: ChainedFetcher<Request, Response>? = null,
    cacheFetcher: CacheFetcher<Request, Response>? = null,
    lifeTime: TimeSpan = 0.ofMillis(),
    pageSize: Int = 20,
) : BaseRepository<Request, Response>(chainedFetcher, cacheFetcher, lifeTime, pageSize), ModelSource, DataSourceContract
