package viewdata

import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.ebay.kr.mage.arch.list.ListItem
import iteminfo.DisplayItem
import listcell.SmileDeliveryItemDataM

/**
 * The goods row of a result list. Its favourite, add-to-cart, option and item taps call the page
 * back with the row's item.
 */
class ShowAllClickListener(
    goods: DisplayItem,
    val onFavoriteClick: (TrackingAreaCodeM) -> Unit,
    val onAddCart: (SmileDeliveryItemDataM) -> Unit,
    val onSelectOption: (SmileDeliveryItemDataM) -> Unit,
    val onGoodsClick: (SmileDeliveryItemDataM) -> Unit
) : ListItem<ShowAllClickListener>() {
    val data = SmileDeliveryItemDataM(goods)

    override fun isItemsSame(item: ShowAllClickListener): Boolean = data.goodsCode == item.data.goodsCode
    override fun isContentsSame(item: ShowAllClickListener): Boolean =
        data.goodsName == item.data.goodsName && data.displayPrice == item.data.displayPrice
}
