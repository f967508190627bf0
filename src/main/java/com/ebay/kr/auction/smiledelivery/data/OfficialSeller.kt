package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName
import iteminfo.OfficialSellerInfo

/**
 * The official-seller mark of a smile-delivery list item (JSON OfficialSeller).
 */
class OfficialSeller(
    @SerializedName("Text") val text: String? = null
) : OfficialSellerInfo
