package com.ebay.kr.auction.smiledelivery.data

import com.google.gson.annotations.SerializedName
import iteminfo.BenefitInfo

/**
 * One benefit of a smile-delivery list item (JSON list Benefits).
 */
class SmileBenefit(
    @SerializedName("Text") val text: String? = null
) : BenefitInfo
