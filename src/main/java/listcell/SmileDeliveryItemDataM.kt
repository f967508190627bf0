package listcell

import goods.GoodsItem
import iteminfo.DisplayItem

/**
 * The goods row of a smile-delivery result list: the item it shows, read the way the screen's
 * clicks and cart use it, with its tracking payloads.
 */
class SmileDeliveryItemDataM(val item: DisplayItem) : GoodsItem {
    override val displayBrandName: String? get() = item.getDisplayBrandName()
    override val goodsCode: String? get() = item.getGoodsCode()
    override val goodsName: String? get() = item.getGoodsName()
    override val displayPrice: String get() = item.getDisplayPrice()
    override val orderQty: Int get() = item.getOrderQty()
    override val isAdult: Boolean get() = item.isAdult()
    override val hasOption: Boolean get() = item.getHasOption()
    override val imageUrl: String? get() = item.getImageUrl()
    override fun getIsNewItem(): Boolean = item.getIsNewItem()
    val trackingDataAddCart: Any? get() = item.getTrackingDataAddCart()
    val trackingDataSelectOption: Any? get() = item.getTrackingDataSelectOption()
}
