/*
 * Describes a home module that Gson parses from JSON, with optional title text, banners and action
 * buttons. It also exposes spacing values through the ItemCountSource overrides.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem
import ad.model.Banner

@Stable
data class ActionButtonListAData(
    @SerializedName("title") val title: List<DisplayText>? = null,
    @SerializedName("banner") val banner: List<Banner>? = null,
    @SerializedName("actionButtons") val actionButtons: List<ActionButtonVM>? = null,
): BaseDataItem<ActionButtonListAData>(), ItemCountSource {
    val topDp: Int = 8
    /**
     * Starts at 0 and, unlike the fixed topDp of 8, is mutable, so it can be changed after
     * parsing.
     */
    var bottomDp: Int = 0

    override val itemCount: Int
        get() = bottomDp
    override val itemIndex: Int
        get() = topDp
}
