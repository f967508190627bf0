/*
 * Official notices of an item; diff identity compares only itemNo, content compares both fields,
 * and a wrong-typed argument throws ClassCastException.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipOfficialNoticeData(
    val itemNo: String?,
    val officialNotification: List<TitleContent>?,
) : DiffItem<Any> {
    override fun isItemsSame(other: Any): Boolean {
        return this.itemNo == (other as VipOfficialNoticeData).itemNo
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == (other as VipOfficialNoticeData)
    }
}
