package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName

/**
 * The items of one group, as the group-item API answers them; empty until loaded.
 */
data class SmileDeliveryGroupItemData(
    @SerializedName("Items") val items: List<GroupItemEntry>? = null
)
