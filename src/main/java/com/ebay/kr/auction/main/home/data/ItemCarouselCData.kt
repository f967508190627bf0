/*
 * Describes a carousel home module that Gson parses from JSON, with title text, landing text, item
 * cards and a navigation line color string. A fixed top spacing and an adjustable bottom spacing
 * are exposed through ItemCountSource.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem
import ad.model.LandingTextVM

@Stable
data class ItemCarouselCData(
    @SerializedName("title") val title: List<DisplayText>? = null,
    @SerializedName("landingText") val landingText: LandingTextVM? = null,
    @SerializedName("itemCards") val itemCards: List<ItemCard>? = null,
    @SerializedName("lineNavigationColor") val lineNavigationColor: String? = null,
): BaseDataItem<ItemCarouselCData>(), ItemCountSource {
    val topDp: Int = 8
    /**
     * Starts at 0 and is mutable, so it can be set after parsing.
     */
    var bottomDp: Int = 0

    override val itemCount: Int
        get() = bottomDp
    override val itemIndex: Int
        get() = topDp
}
