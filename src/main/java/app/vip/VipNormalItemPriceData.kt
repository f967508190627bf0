/*
 * Price snapshot of an item, built from a VipDetail and an optional coupon; both diff checks cast
 * the other object unchecked, so a different type throws ClassCastException.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipNormalItemPriceData(
    val itemNo: String?,
    val price: Long,
    val discountPrice: Long,
    val discountCardPrice: Long,
    val discountCardRate: Long,
    val discountCards: String?,
    val isFavoriteItem: Boolean,
    val epinUnitPrice: String?,
    val bigSmileImageUrl: String?,
    val hasSpecialPriceTag: Boolean = false,
) : DiffItem<Any> {
    /**
     * Declared outside the primary constructor, so data-class equals, hashCode and copy ignore it;
     * copy resets it to null.
     */
    var couponInfo: CouponInfo? = null
        private set

    /**
     * hasSpecialPriceTag becomes false when vipHomeShoppingModel is null.
     */
    constructor(detail: VipDetail, couponInfo: CouponInfo? = null) : this(
        detail.itemNo,
        detail.price,
        detail.discountPrice,
        detail.discountCardPrice,
        detail.discountCardRate,
        detail.discountCards,
        detail.isFavoriteItem,
        detail.epinUnitPrice,
        detail.bigSmileImageUrl,
        detail.vipHomeShoppingModel?.hasSpecialPriceTag ?: false,
    ) {
        this.couponInfo = couponInfo
    }

    /**
     * Identity also depends on couponInfo, so a coupon change counts as a new item.
     */
    override fun isItemsSame(other: Any): Boolean = (other as VipNormalItemPriceData).let {
        this.itemNo == other.itemNo && this.couponInfo == other.couponInfo
    }

    override fun isContentsSame(other: Any): Boolean = this == (other as VipNormalItemPriceData)
}
