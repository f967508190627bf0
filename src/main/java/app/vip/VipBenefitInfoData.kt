/*
 * Pairs an item number with benefit ItemInfo; identity compares item numbers, contents compare
 * both fields, and another argument type throws ClassCastException.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem
import product.model.ItemInfo

data class VipBenefitInfoData(
    val itemNo: String?,
    val benefitList: ItemInfo?
): DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        return itemNo == (other as VipBenefitInfoData).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as VipBenefitInfoData
    }
}
