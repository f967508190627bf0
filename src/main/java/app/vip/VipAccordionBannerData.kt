/*
 * Pairs an item number with its accordion banner; identity uses the item number alone, while
 * contents need the whole pair equal.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipAccordionBannerData(
    val itemNo: String?,
    val accordionBanner: AccordionBanner?
): DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        return itemNo == (other as VipAccordionBannerData).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as VipAccordionBannerData
    }
}
