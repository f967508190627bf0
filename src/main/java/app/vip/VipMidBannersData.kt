/*
 * Bundles one item's mid banners with flags taken from VipDetail, and implements DiffItem so list
 * diffing can match and compare instances.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * VIP 중간 배너 데이터
 */
data class VipMidBannersData(
    val itemNo: String?,
    val midBanners: List<ServiceBanner>,
    val isSmileClubDeal: Boolean,
    val serviceType: Int,
    val isFasterDelivery: Boolean,
    val isSpecial: Boolean,
) : DiffItem<Any?> {
    /**
     * Folds is3pl into isFasterDelivery, so either VipDetail flag sets it true.
     */
    constructor(vipDetail: VipDetail, midBanners: List<ServiceBanner>, isSpecial: Boolean) : this(
        itemNo = vipDetail.itemNo,
        midBanners = midBanners,
        isSmileClubDeal = vipDetail.isSmileClubDeal,
        serviceType = vipDetail.serviceType,
        isFasterDelivery = vipDetail.isFasterDelivery || vipDetail.is3pl,
        isSpecial = isSpecial
    )

    override fun isContentsSame(diffTarget: Any?) = this == diffTarget as VipMidBannersData

    /**
     * Identity is the item number plus the banner list; flag changes count only as content
     * changes.
     */
    override fun isItemsSame(diffTarget: Any?) = (diffTarget as VipMidBannersData).let {
        this.itemNo == it.itemNo && this.midBanners == it.midBanners
    }
}
