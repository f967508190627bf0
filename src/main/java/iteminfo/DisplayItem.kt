package iteminfo

import com.ebay.kr.mage.common.extension.TransInfoDisplayTextInfo

/**
 * One goods item of a smile-delivery list as its rows show it and as the cart and the item page
 * read it: names, price, images, the group it belongs to, order quantity and its tracking payloads.
 */
interface DisplayItem {
    fun getBenefitInfoList(): List<BenefitInfo>?
    fun getBigSmileImageUrl(): String?
    fun getBuyCount(): Long?
    fun getBuyTitle(): String?
    fun getDisplayBrandName(): String?
    fun getDisplayName(): String?
    fun getDisplayPrice(): String
    fun getFreeDeliveryTagImgUrl(): String?
    fun getFreeDeliveryTagWidth(): Int
    fun getGoodsCode(): String?
    fun getGoodsName(): String?
    fun getGroupItemCount(): Int
    fun getGroupNo(): String?
    fun getHasOption(): Boolean
    fun getImageUrl(): String?
    fun getIsNewItem(): Boolean
    fun getKeyword(): String?
    fun getKeywordSeqNo(): Long
    fun getOfficialSellerInfo(): OfficialSellerInfo?
    fun getOrderQty(): Int
    fun getPriceUnit(): String?
    fun getRank(): Int
    fun getReviewInfo(): ReviewInfo?
    fun getTrackingData(): Any?
    fun getTrackingDataAddCart(): Any?
    fun getTrackingDataCloseOption(): Any?
    fun getTrackingDataCount(): Any?
    fun getTrackingDataFavorite(): Any?
    fun getTrackingDataGroupItem(): Any?
    fun getTrackingDataGroupItemLayer(): Any?
    fun getTrackingDataSelectOption(): Any?
    fun getTransInfoDisplayTextInfos(): List<TransInfoDisplayTextInfo>?
    fun isAdult(): Boolean
    fun isBigSmileItem(): Boolean
    fun isFavorite(): Boolean
    fun isFreeForSmileDelivery(): Boolean
    fun isV2Item(): Boolean
    fun setAdult(isAdult: Boolean)
    fun setBuyCount(value: Long?)
    fun setDisplayBrandName(value: String?)
    fun setDisplayPrice(value: String)
    fun setFavorite(value: Boolean)
    fun setFreeDeliveryTagImgUrl(freeDeliveryTagImgUrl: String?)
    fun setFreeDeliveryTagWidth(freeDeliveryTagWidth: Int)
    fun setFreeForSmileDelivery(isFreeForSmileDelivery: Boolean)
    fun setGoodsCode(value: String?)
    fun setGoodsName(value: String?)
    fun setHasOption(hasOption: Boolean)
    fun setKeyword(value: String?)
    fun setKeywordSeqNo(value: Long)
    fun setImageUrl(imageUrl: String?)
    fun setIsNewItem(isNewItem: Boolean)
    fun setOrderQty(value: Int)
    fun setV2Item(isV2Item: Boolean)
}
