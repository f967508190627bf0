package app.item

import app.calculation.option.ItemOrderOption
import app.vip.AddCartAvailableInfo
import app.vip.BottomButton
import app.vip.GroupItemExt
import app.vip.ShippingFee
import app.vip.SmileClubDealItemExt
import app.vip.SmilePayItem

/**
 * What the order and option screens read from an item's detail.
 */
interface ItemInfo {
    val itemNo: String?
    val categoryCode: String?
    val isSmileClubDeal: Boolean
    val is3pl: Boolean
    val discountPrice: Long
    val shippingFees: List<ShippingFee>?
    val maxBuyableQuantity: Int
    val groupItemInfo: GroupItemExt?
    val isMobilePhone: Boolean
    val isRental: Boolean
    val isNewItem: Boolean
    val addCartAvailable: AddCartAvailableInfo?
    val addCartLimitCount: Int
    val isGroupItem: Boolean
    val isShinsegae: Boolean
    val isOnlySmilePayItem: Boolean
    val isExtraOptionQuantityEnabled: Boolean
    val orderOptions: ItemOrderOption?
    val onlySmilePayItemExtInfo: SmilePayItem?
    val smileClubDealItemExtInfo: SmileClubDealItemExt?
    val bottomButtons: List<BottomButton>?
}
