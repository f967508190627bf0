/*
 * List entry with an item's CertInfo; items match on itemNo, contents on the whole value.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipCertInfoData(
    val itemNo: String?,
    val certInfo: CertInfo?,
) : DiffItem<Any> {
    override fun isItemsSame(newItem: Any) = itemNo == (newItem as VipCertInfoData).itemNo
    override fun isContentsSame(newItem: Any) = this == newItem as VipCertInfoData
}
