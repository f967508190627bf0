package item

import com.ebay.kr.mage.arch.list.DiffItem
import uts.UtsInfo

/**
 * A keyword suggested for the typed text ([searchKeyword]), with its tracking area code.
 */
data class SuggestKeywordItem(
    val searchKeyword: String,
    val keyword: String,
    private val areaCode: String?
) : DiffItem<SuggestKeywordItem>, UtsInfo {
    override fun isItemsSame(other: SuggestKeywordItem): Boolean = keyword == other.keyword

    override fun isContentsSame(other: SuggestKeywordItem): Boolean = this == other

    override fun getAreaCode(): String? = areaCode

    override fun getOrigin(): Any? = searchKeyword

    override fun getData(): Any? = keyword
}
