package com.ebay.kr.auction.smiledelivery.corner.repository

import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import cornermodel.CornerHomeData
import javax.inject.Inject

/**
 * Loads the corner home, keyed by whether it is shown in the home tab.
 */
class SmileDeliveryCornerRepository @Inject constructor(
    service: SmileDeliveryCornerApiService
) : BaseRepository<Boolean, CornerHomeData>(Fetcher(service)) {

    class Fetcher(private val service: SmileDeliveryCornerApiService) : ChainedFetcher<Boolean, CornerHomeData> {
        override suspend fun fetchData(requestData: Boolean, showProgress: Boolean): CornerHomeData? =
            service.fetchCornerHome(requestData)
    }
}
