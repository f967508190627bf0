/*
 * Registers pairs of item class and cell class that the base adapter uses to build the rows of the
 * search page.
 */
package com.ebay.kr.auction.search.page.cell

import androidx.lifecycle.ViewModel
import app.list.base.ListItem
import app.velbebex.model.RankKeywordsInfo
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

/**
 * 검색 페이지 아답터
 */
internal class SearchPageAdapter(
    model: ViewModel
) : MvvmRecyclerViewAdapter<ListItem, SearchPageViewModel>(model) {

    /**
     * Cell 을 등록합니다.
     */
    override fun initItemViewTypes() {
        addItemViewType(SearchPageResponse.BannerInfo::class.java, SearchBannerCell::class.java)
        // Real-time popular keywords arrive as RankKeywordsInfo and are drawn by VelbeBexCell.
        addItemViewType(RankKeywordsInfo::class.java, VelbeBexCell::class.java)
        addItemViewType(SearchPageResponse.RecentKeywordItem::class.java, RecentKeywordCell::class.java)
        addItemViewType(SearchPageResponse.DividerItem::class.java, DividerCell::class.java)
        // MoreKeywordItem is drawn as the delete-all button, not as extra keywords.
        addItemViewType(SearchPageResponse.MoreKeywordItem::class.java, RecentKeywordDeleteAllCell::class.java)
        // EmptyKeywordItem only adds blank space through SpacerCell.
        addItemViewType(SearchPageResponse.EmptyKeywordItem::class.java, SpacerCell::class.java)
    }
}
