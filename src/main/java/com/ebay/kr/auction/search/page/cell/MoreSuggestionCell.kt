/*
 * Shows a fixed layout for the empty-recommendation item in the suggestion list; with no setData
 * override, every such item looks the same.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData

/**
 * 더보기 셀
 */
class MoreSuggestionCell(context: Context) : PageCell<SearchSuggestKeywordData.EmptyRecommendItem, SearchPageViewModel>(context) {
    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        // Inflated with this cell as parent for layout params but not attached; the view is
        // returned to the caller.
        return inflater.inflate(R.layout.search_page_more_suggestion_cell, this, false)
    }
}
