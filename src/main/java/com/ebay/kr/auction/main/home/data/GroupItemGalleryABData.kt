/*
 * Home gallery section that groups item cards into tabs and shows them four per page. Compose
 * state holds the selected tab and page, so changes trigger recomposition. Callers read
 * getCurrentPageItems and getPageCount. They move through pages with goToNextPage and switch tabs
 * with setTabIndex.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.LandingTextVM
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import arch.state.BaseDataItem

@Stable
data class GroupItemGalleryABData(
    @SerializedName("title")
    val title: List<DisplayText>? = null,
    @SerializedName("landingText")
    val landingText: LandingTextVM? = null,
    @SerializedName("tabs")
    private val _tabs: List<TabVM>? = null,
    var isCircleThumbnail: Boolean = false,
    private val _currentSelectedTabIndex: MutableState<Int> = mutableIntStateOf(0),
    private val _currentSelectedPageIndex: MutableState<Int> = mutableIntStateOf(0),
) : BaseDataItem<GroupItemGalleryABData>(), ItemCountSource {
    // Only tabs that have at least one item card
    val tabs: List<TabVM>?
        get() = _tabs?.filter { !it.itemCards.isNullOrEmpty() }

    private val pageItemCount = 4
    private val topDp = 8
    private val bottomDp = 0

    override val itemCount: Int
        get() = bottomDp
    override val itemIndex: Int
        get() = topDp

    /**
     * Returns an empty list when the tab index or page index is out of range. The index counts
     * positions in the filtered tabs list.
     */
    fun getCurrentPageItems(): List<ItemCard> {
        return tabs
            ?.getOrNull(getTabIndex())
            ?.itemCards
            ?.chunked(pageItemCount)
            ?.getOrNull(getPageIndex())
            .orEmpty()
    }

    fun getPageIndex() = _currentSelectedPageIndex.value

    fun getTabIndex() = _currentSelectedTabIndex.value

    fun getCurrentTab() = tabs?.getOrNull(getTabIndex())

    /**
     * Ceiling division: 9 cards give (9 + 3) / 4 = 3 pages. A missing tab gives 0.
     */
    fun getPageCount(): Int =
        getCurrentTab()?.itemCards?.size?.let { (it + pageItemCount - 1) / pageItemCount } ?: 0

    /**
     * Wraps around. On the last page, or when there are no pages, the index goes back to 0.
     */
    fun goToNextPage() {
        val nextPageIndex = getPageIndex() + 1
        _currentSelectedPageIndex.value = when (nextPageIndex < getPageCount()) {
            true -> nextPageIndex
            false -> 0
        }
    }

    /**
     * Reselecting the same tab keeps the current page. Switching tabs resets the page to 0,
     * because the old page may not exist in the new tab.
     */
    fun setTabIndex(index: Int) {
        if (getTabIndex() == index) return
        _currentSelectedTabIndex.value = index
        _currentSelectedPageIndex.value = 0
    }

    fun enableCircleThumbnail() {
        isCircleThumbnail = true
    }
}
