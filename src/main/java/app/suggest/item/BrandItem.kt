/*
 * Wraps a nullable keyword provider as a list row; with no equals override, rows match only when
 * they are the same instance, and contents always count as changed.
 */
package app.suggest.item

import app.model.KeywordProvider
import com.ebay.kr.mage.arch.list.DiffItem

class BrandItem constructor(keyword: KeywordProvider?) : DiffItem<BrandItem> {
    val data: KeywordProvider?

    init {
        this.data = keyword
    }

    private var isLast = false

    override fun isContentsSame(other: BrandItem): Boolean = false

    override fun isItemsSame(other: BrandItem): Boolean = this == other
}
