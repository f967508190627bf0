/*
 * Holds the display settings for the info labels on a home best item card: the labels, the card
 * size, a flexbox-grid flag, a maximum count and visibility. Both companion factories set maxCount
 * by one rule: LARGE gives 1, and any other size gives maxLines, which defaults to 2.
 */
package app.home

import app.goods.Item
import app.search.model.ItemSize
import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsStyle
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * With the defaults, the labels are visible, have no count cap and are null; only size must be
 * given.
 */
data class HomeBestInfoLabelsData(
    override val labels: ImmutableList<ImageDisplayContent>? = null,
    override val size: ItemSize,
    val isGridInFlexbox: Boolean = true,
    override val maxCount: Int = Int.MAX_VALUE,
    override val isVisible: Boolean = true
) : InfoLabelsStyle {
    companion object {

        /**
         * Copies the list into an ImmutableList, so an empty list gives empty labels rather than
         * null ones.
         */
        fun from(
            list: List<ImageDisplayContent>,
            size: ItemSize,
            isGridInFlexbox: Boolean = true,
            maxLines: Int = 2
        ) =
            HomeBestInfoLabelsData(
                labels = list.toImmutableList(),
                size = size,
                isGridInFlexbox = isGridInFlexbox,
                maxCount = when(size) {
                    // Example: LARGE with maxLines 3 still gives 1, while any other size with
                    // maxLines 3 gives 3.
                    ItemSize.LARGE -> 1
                    else -> maxLines
                }
            )

        /**
         * This overload always leaves labels null and uses the same line rule as the list
         * overload.
         */
        fun from(
            item: Item,
            size: ItemSize,
            isGridInFlexbox: Boolean = true,
            maxLines: Int = 2
        ) =
            HomeBestInfoLabelsData(
                labels = null,
                size = size,
                isGridInFlexbox = isGridInFlexbox,
                maxCount = when(size) {
                    ItemSize.LARGE -> 1
                    else -> maxLines
                }
            )
    }
}
