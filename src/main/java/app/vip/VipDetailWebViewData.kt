/*
 * List entry keyed by item number, whose content diff uses data-class equality.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipDetailWebViewData(
    val itemNo: String?,
    val previewStatus: PreviewStatus?
) : DiffItem<Any> {
    // UI state only; not part of equals/hashCode
    var isExpand: Boolean = false

    override fun isItemsSame(o: Any): Boolean = itemNo == (o as VipDetailWebViewData).itemNo

    /**
     * Toggling isExpand alone reports no content change.
     */
    override fun isContentsSame(o: Any): Boolean = this == (o as VipDetailWebViewData)
}
