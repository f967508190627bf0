/*
 * Pairs an item number with a band banner: same item when item numbers match, same contents only
 * when both fields are equal.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipBandBannerData (
    val itemNo: String?,
    val bandBanner: BandBanner?
) : DiffItem<Any> {

    override fun isItemsSame(other: Any): Boolean {
        return this.itemNo == (other as VipBandBannerData).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as VipBandBannerData
    }
}
