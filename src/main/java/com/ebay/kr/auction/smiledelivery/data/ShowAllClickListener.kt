package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName
import iteminfo.ReviewInfo

/**
 * The review summary of a smile-delivery list item (JSON Review).
 */
class ShowAllClickListener(
    @SerializedName("Count") val count: Long = 0
) : ReviewInfo
