/*
 * Registers the cells for the autocomplete list: banner, suggested keyword, and the
 * empty-recommendation item shown with the more-suggestions layout.
 */
package com.ebay.kr.auction.search.page.cell

import androidx.lifecycle.ViewModel
import app.list.base.ListItem
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchSuggestKeywordData
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

/**
 * 검색자동완성 아답터
 */
internal class SuggestionAdapter(
    model: ViewModel
) : MvvmRecyclerViewAdapter<ListItem, SearchPageViewModel>(model) {

    /**
     * Cell을 등록합니다.
     */
    override fun initItemViewTypes() {
        // The same SearchBannerCell class also draws banners in the main search page adapter.
        addItemViewType(SearchPageResponse.BannerInfo::class.java, SearchBannerCell::class.java)
        addItemViewType(SearchSuggestKeywordData.RecommendKeyword::class.java, SuggestKeywordCell::class.java)
        addItemViewType(SearchSuggestKeywordData.EmptyRecommendItem::class.java, MoreSuggestionCell::class.java)
    }
}
