package com.ebay.kr.auction.oneday.repository

import com.ebay.kr.auction.data.MartOnedayBestInfoEntity
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject

/**
 * Loads the one-day best list of a catalog tab (sequence number 0 is all items), its first 60 items.
 */
class MartOneDayBestRepository @Inject constructor(
    service: MartOneDayApiService
) : BaseRepository<Int, MartOnedayBestInfoEntity>(Fetcher(service)) {

    class Fetcher(private val service: MartOneDayApiService) : ChainedFetcher<Int, MartOnedayBestInfoEntity> {
        override suspend fun fetchData(requestData: Int, showProgress: Boolean): MartOnedayBestInfoEntity? =
            service.fetchBestInfo(requestData, 1, 60)
    }
}
