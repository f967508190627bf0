/*
 * Gson holds a banner response's total count and MobileMainBanner list, defaulting to 0 and null.
 */
package com.ebay.kr.auction.data

import app.cytero.model.MobileMainBanner
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CyteRoBannerList(
    @SerializedName("TotalCount")
    var totalCount: Int= 0,
    @SerializedName("BannerList")
    var bannerList: List<MobileMainBanner>? = null
): Serializable
