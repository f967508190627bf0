package listener

import item.SuggestKeywordItem

interface SuggestKeywordListener {
    fun onSuggestKeywordClick(item: SuggestKeywordItem)
}
