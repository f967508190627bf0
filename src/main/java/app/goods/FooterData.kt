package app.goods

import com.ebay.kr.auction.view.viewholder.EmptyItem

data class FooterData(private var isShowEmptyInfo: Boolean) : EmptyItem {
    /**
     * Returns the constructor flag, and true means the empty-state info is shown.
     */
    override fun shouldShowEmpty() = isShowEmptyInfo

    /**
     * There is one footer in a list, so any two footers are the same row; its contents change
     * with the flag.
     */
    override fun isItemsSame(item: EmptyItem) = item is FooterData

    override fun isContentsSame(item: EmptyItem) = item is FooterData && item.isShowEmptyInfo == isShowEmptyInfo

    override fun toString() = "HomeBestFooterData(isShowEmptyInfo=$isShowEmptyInfo)"
}
