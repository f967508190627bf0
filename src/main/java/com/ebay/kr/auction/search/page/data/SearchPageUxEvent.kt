/*
 * One event object for the search page UI, carrying a type and an untyped payload that receivers
 * must cast according to that type.
 */
package com.ebay.kr.auction.search.page.data

class SearchPageUxEvent(val type: UxEventType, val data: Any? = null) {
    enum class UxEventType {
        SearchRecentKeyword,
        SearchRecommendKeyword,
        SetRecommendKeyword,
        DeleteAllRecentKeyword,
        OpenPopularKeywordLayer,
        ClosePopularKeywordLayer,
        RefreshRecommendKeywords,
        RefreshRecentKeywords,
        ShowAlert,
    }
}
