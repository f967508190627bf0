package viewdata

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The "more" row at the end of a first page that holds fewer items than the result; a tap calls
 * the page with the row's [position] so it can drop the row and load the next page.
 */
class BannerImageClickListener(
    val moreItem: SmileDeliverySearchResultM.SmileDeliveryMoreItemCellM,
    val onMoreClick: (Int) -> Unit,
    val position: Int
) : ListItem<BannerImageClickListener>() {
    override fun isItemsSame(item: BannerImageClickListener): Boolean = true
    override fun isContentsSame(item: BannerImageClickListener): Boolean = position == item.position
}
