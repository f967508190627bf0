package app.vip

import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem

data class VipHSSellerInfo(
    val tracking: UtsTrackingData?,
    val phone: String?,
    val bannerUrl: String?,
) : DiffItem<Any?> {

    // Contents are never treated as the same, so the item is always rebound.
    override fun isContentsSame(item: Any?): Boolean {
        // A value of another type makes this cast throw, while null passes through.
        val newItem = item as VipHSSellerInfo?
        return false
    }

    /**
     * Identity uses full data-class equality, so any change to phone, banner or tracking counts as
     * a different item.
     */
    override fun isItemsSame(item: Any?): Boolean {
        val newItem = item as VipHSSellerInfo?
        return (this == newItem)
    }

    override fun toString(): String {
        return "VipHSSellerInfo(phone=$phone, bannerUrl=$bannerUrl, tracking=$tracking)"
    }
}
