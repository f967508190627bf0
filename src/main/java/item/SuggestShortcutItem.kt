package item

import com.ebay.kr.mage.arch.list.DiffItem
import uts.UtsInfo

/**
 * A shortcut suggested for the typed text: a keyword searched within a category ([exposeText]
 * names it).
 */
data class SuggestShortcutItem(
    val searchKeyword: String,
    val keyword: String,
    val exposeText: String,
    val categoryCode: String?,
    private val areaCode: String?
) : DiffItem<SuggestShortcutItem>, UtsInfo {
    override fun isItemsSame(other: SuggestShortcutItem): Boolean =
        keyword == other.keyword && categoryCode == other.categoryCode

    override fun isContentsSame(other: SuggestShortcutItem): Boolean = this == other

    override fun getAreaCode(): String? = areaCode

    override fun getOrigin(): Any? = searchKeyword

    override fun getData(): Any? = categoryCode
}
