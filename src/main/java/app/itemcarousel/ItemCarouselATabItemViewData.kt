/*
 * View data for an image with alt text, click tracking data and a settable click callback.
 */
package app.itemcarousel

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem

data class ItemCarouselATabItemViewData(
    val imageUrl: String? = null,
    val altText: String? = null,
    val clickUts: UtsTrackingData? = null
) : DiffItem<ItemCarouselATabItemViewData> {

    var onClickItem: (() -> Unit)? = null

    override fun isContentsSame(other: ItemCarouselATabItemViewData): Boolean = false

    /**
     * Matches on image and alt text only, ignoring click tracking.
     */
    override fun isItemsSame(other: ItemCarouselATabItemViewData): Boolean =
        other.imageUrl == imageUrl && other.altText == altText
}
