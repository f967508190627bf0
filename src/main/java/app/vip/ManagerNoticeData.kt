/*
 * Notice row for a diffing list: rows match only when fully equal, and contents compare by content
 * text.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class ManagerNoticeData(
    val content: String?
) :
    DiffItem<Any?> {
    override fun isItemsSame(o: Any?): Boolean = this == (o as ManagerNoticeData?)
    override fun isContentsSame(o: Any?): Boolean = content == (o as ManagerNoticeData).content
}
