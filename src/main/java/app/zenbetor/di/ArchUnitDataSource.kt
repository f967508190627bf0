/*
 * Extends BaseRepository with a Unit key and HomeShoppingHome value, passing the chained fetcher,
 * nullable cache fetcher and time span straight through without adding behaviour.
 */
package app.zenbetor.di

import scope.DataScope
import app.broadcast.HomeShoppingHome
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.CacheFetcher
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.time.TimeSpan

@DataScope
class ArchUnitDataSource constructor(
    chainedFetcher: ChainedFetcher<Unit, HomeShoppingHome>,
    cacheFetcher: CacheFetcher<Unit, HomeShoppingHome>?,
    timeSpan: TimeSpan,
) : BaseRepository<Unit, HomeShoppingHome>(chainedFetcher, cacheFetcher, timeSpan)
