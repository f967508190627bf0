/*
 * Describes one image row for a diffing list. Rows count as the same item when url, message and
 * last-item flag match, and index is ignored.
 */
package app.review

import com.ebay.kr.mage.arch.list.DiffItem

data class ImageViewData(
    val index: Int,
    val url: String,
    var message: String?,
    val isLastItem: Boolean
) : DiffItem<Any?> {
    override fun isItemsSame(item: Any?): Boolean {
        val castedItem = item as ImageViewData
        return this.url == castedItem.url && this.message == castedItem.message && this.isLastItem == castedItem.isLastItem
    }

    override fun isContentsSame(item: Any?): Boolean {
        val castedItem = item as ImageViewData
        // Data-class equality also compares index, so a moved row with an unchanged url counts as
        // changed content.
        return this == castedItem
    }
}
