package app.goods

import com.ebay.kr.auction.view.viewholder.EmptyItem

data class FooterData(private var isShowEmptyInfo: Boolean) : EmptyItem {
    /**
     * Returns the constructor flag, and true means the empty-state info is shown.
     */
    override fun shouldShowEmpty() = isShowEmptyInfo

    override fun toString() = "HomeBestFooterData(isShowEmptyInfo=$isShowEmptyInfo)"
}
