/*
 * Wraps a keyword date as a list row. Identity and contents use the same keyword-and-update
 * comparison, so a changed update makes two rows different rows rather than one row with new
 * contents.
 */
package app.suggest.item

import app.model.KeywordDate
import com.ebay.kr.mage.arch.list.DiffItem

class KeywordUpdateItem constructor(keywordListT: KeywordDate) : DiffItem<KeywordUpdateItem> {
    private val data: KeywordDate

    init {
        data = keywordListT
    }
    
    override fun isContentsSame(other: KeywordUpdateItem): Boolean = other.data.keyword == data.keyword && other.data.update == data.update

    override fun isItemsSame(other: KeywordUpdateItem): Boolean = other.data.keyword == data.keyword && other.data.update == data.update
}
