package listcell

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row a first page without items shows, with the result's two "no result" texts.
 */
data class SmileDeliveryEmptyItem(
    val emptyCell: SmileDeliverySearchResultM.SmileDeliveryEmptyCellM
) : ListItem<SmileDeliveryEmptyItem>()
