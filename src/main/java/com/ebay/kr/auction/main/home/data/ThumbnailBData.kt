/*
 * Landing icon grid that tracks whether its show-more button was clicked. The click flag lives in
 * Compose state.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem

@Stable
data class ThumbnailBData(
    @SerializedName("landingIcons")
    val landingIcons: List<LandingIconData>? = null,
    private val _isShowMoreButtonClicked: MutableState<Boolean> = mutableStateOf(false),
) : BaseDataItem<ThumbnailBData>() {
    val maxItemCount = 15

    /**
     * A null list counts as 0. Sixteen icons give true, fifteen give false.
     */
    fun isOverMaxItemCount() : Boolean {
        return (landingIcons?.size ?: 0) > maxItemCount
    }

    fun getIsShowMoreButtonClicked() = _isShowMoreButtonClicked.value

    /**
     * Only sets the flag to true; nothing here resets it.
     */
    fun showMoreButton(){
        _isShowMoreButtonClicked.value = true
    }
}
