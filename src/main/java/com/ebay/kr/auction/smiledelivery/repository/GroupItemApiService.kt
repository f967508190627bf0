package com.ebay.kr.auction.smiledelivery.repository

import com.ebay.kr.auction.search.v2.item.GroupItemApiPostBody
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryGroupItemData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The group-item list: posted to the URL the group carries, with the group and the selected item.
 */
interface GroupItemApiService {
    @POST
    suspend fun fetchGroupItems(
        @Url url: String,
        @Body body: GroupItemApiPostBody
    ): SmileDeliveryGroupItemData?
}
