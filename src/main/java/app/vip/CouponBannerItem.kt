/*
 * Wraps one coupon banner as a list item for diffing.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class CouponBannerItem(
    val couponBanner: CouponInfo.CouponBannerInfo.CouponBanner
) : DiffItem<CouponBannerItem> {
    override fun isItemsSame(other: CouponBannerItem): Boolean {
        return this == other
    }

    override fun isContentsSame(other: CouponBannerItem): Boolean {
        // Always false, so even equal items count as changed.
        return false
    }

}
