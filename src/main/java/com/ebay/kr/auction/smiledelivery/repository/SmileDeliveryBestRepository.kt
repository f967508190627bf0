package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryBestData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject

/**
 * Loads the best page; it has no request parameters and no further pages.
 */
class SmileDeliveryBestRepository @Inject constructor(
    service: SmileDeliveryBestApiService
) : BaseRepository<Unit, SmileDeliveryBestData>(Fetcher(service)) {

    class Fetcher(private val service: SmileDeliveryBestApiService) : ChainedFetcher<Unit, SmileDeliveryBestData> {
        override suspend fun fetchData(requestData: Unit, showProgress: Boolean): SmileDeliveryBestData? =
            service.fetchBest()
    }
}
