/*
 * BannerData2 subtype that parseModel builds for PromotionBanner rows, adding a banner element and
 * a subtitle that only Gson fills.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PromotionBannerModel : BannerData2() {

    @SerializedName("banner")
    var banner: UxElement? = null
        private set

    @SerializedName("subtitle")
    val subtitle: String? = null
}
