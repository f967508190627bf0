/*
 * Groups brand items into one row; any two instances count as the same row.
 */
package app.suggest.item

import com.ebay.kr.mage.arch.list.DiffItem

class KeywordListItem constructor(data: ArrayList<BrandItem>) : DiffItem<KeywordListItem> {
    private val data: ArrayList<BrandItem> = data

    override fun isContentsSame(other: KeywordListItem): Boolean {
        // Contents match when the first keywords agree; two empty lists both give null and so
        // match.
        return data.getOrNull(0)?.data?.keyword == other.data.getOrNull(0)?.data?.keyword
    }

    override fun isItemsSame(other: KeywordListItem): Boolean = true
}
