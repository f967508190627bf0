/*
 * List entry holding coupon banners, treated as the same item only when fully equal.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipCouponBannerListData(
    val couponInfoItems: List<CouponBannerItem>,
):DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = this == newItem as VipCouponBannerListData
    /**
     * Casts first, so another type throws, then always reports the contents as differing.
     */
    override fun isContentsSame(newItem: Any): Boolean {
        newItem as VipCouponBannerListData
        return false
    }
}
