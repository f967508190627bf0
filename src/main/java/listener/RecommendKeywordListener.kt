package listener

import item.RecommendKeywordItem

interface RecommendKeywordListener {
    fun onRecommendKeywordClick(item: RecommendKeywordItem)
}
