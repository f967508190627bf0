package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * 빅스마일 상품 가격정보 데이터
 *
 * @property itemNo 상품번호
 * @property price 가격
 * @property discountPrice 할인가
 * @property discountCardPrice 카드할인가격
 * @property discountCardRate 카드할인률
 * @property discountCards 카드할인 이름들
 * @property isFavoriteItem 즐겨찾기여부
 * @property epinUnitPrice e핀 가격
 * @property bigSmileImageUrl 빅스마일 이미지 Url
 * @property hasSpecialPriceTag 특가 여부
 */
data class VipBigSmileItemPriceData constructor(
    val itemNo: String?,
    val price: Long,
    val discountPrice: Long,
    val discountCardPrice: Long,
    val discountCardRate: Long,
    val discountCards: String?,
    val isFavoriteItem: Boolean,
    val epinUnitPrice: String?,
    val bigSmileImageUrl: String?,
    val hasSpecialPriceTag: Boolean = false
) : DiffItem<Any?> {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with null here.
     */
    var couponInfo: CouponInfo? = null

    /**
     * Without vipHomeShoppingModel, hasSpecialPriceTag is false.
     */
    constructor(vipDetail: VipDetail, couponInfo: CouponInfo? = null) : this(
        itemNo = vipDetail.itemNo,
        price = vipDetail.price,
        discountPrice = vipDetail.discountPrice,
        discountCardPrice = vipDetail.discountCardPrice,
        discountCardRate = vipDetail.discountCardRate,
        discountCards = vipDetail.discountCards,
        isFavoriteItem = vipDetail.isFavoriteItem,
        epinUnitPrice = vipDetail.epinUnitPrice,
        bigSmileImageUrl = vipDetail.bigSmileImageUrl,
        hasSpecialPriceTag = vipDetail.vipHomeShoppingModel?.hasSpecialPriceTag ?: false
    ) {
        this.couponInfo = couponInfo
    }

    override fun isItemsSame(other: Any?): Boolean {
        // other must be this type; any other value throws.
        val item = other as VipBigSmileItemPriceData
        // A coupon change counts as a different item, because isContentsSame cannot see
        // couponInfo.
        return itemNo == item.itemNo && couponInfo == item.couponInfo
    }

    override fun isContentsSame(other: Any?): Boolean = this == other as VipBigSmileItemPriceData?
}
