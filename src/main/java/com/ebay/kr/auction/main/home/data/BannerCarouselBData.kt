/*
 * Banner card carousel data whose spacing values are exposed through the ItemCountSource members.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import arch.state.BaseDataItem
import com.google.gson.annotations.SerializedName

@Stable
data class BannerCarouselBData(
    @SerializedName("bannerCards")
    val bannerCards: List<BannerCardVM>? = null,

    @SerializedName("lineNavigationColor")
    val lineNavigationColor: String? = null
) : BaseDataItem<BannerCarouselBData>(), ItemCountSource {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy; starts at 0.
     */
    var bottomDp: Int = 0

    val topDp: Int = 8

    override val itemCount: Int
        get() = bottomDp
    override val itemIndex: Int
        get() = topDp
}
