package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.search.v2.item.GroupItemApiPostBody
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryGroupItemData
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject
import request.GroupItem

/**
 * Loads the items of a group; a group without an API URL has none.
 */
class SmileDeliveryGroupItemRepository @Inject constructor(
    service: GroupItemApiService
) : BaseRepository<GroupItem, SmileDeliveryGroupItemData>(Fetcher(service)) {

    class Fetcher(private val service: GroupItemApiService) : ChainedFetcher<GroupItem, SmileDeliveryGroupItemData> {
        override suspend fun fetchData(requestData: GroupItem, showProgress: Boolean): SmileDeliveryGroupItemData? {
            val url = requestData.apiUrl
            if (url.isNullOrEmpty()) return SmileDeliveryGroupItemData()
            return service.fetchGroupItems(
                url,
                GroupItemApiPostBody(requestData.selectedItemNo, requestData.groupNo, requestData.clickUrl)
            )
        }
    }
}
