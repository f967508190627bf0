/*
 * Passes the Cytero fetcher, an optional cache, a time provider and a cache time straight to
 * BaseRepository, keyed by the same String request the fetcher takes, and adds no behavior of its
 * own.
 */
package com.ebay.kr.auction.main.cytero.repository

import com.ebay.kr.auction.data.CyteroTabEntity
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.data.CacheFetcher as DataCache
import com.ebay.kr.mage.time.TimeSpan as TimeProvider
import javax.inject.Singleton

@Singleton
class CyteroTabDataSource(
    fetcher: ChainedFetcher<String, CyteroTabEntity>,
    cache: DataCache<String, CyteroTabEntity>?,
    timeProvider: TimeProvider,
    cacheTime: Int
) : BaseRepository<String, CyteroTabEntity>(fetcher, cache, timeProvider, cacheTime)
