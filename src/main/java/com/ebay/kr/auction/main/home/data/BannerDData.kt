package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem
import model.Banner

/**
 * Filled by Gson from the "banner" JSON key.
 */
@Stable
data class BannerDData(
    @SerializedName("banner")
    val banner: Banner,
) : BaseDataItem<BannerDData>()
