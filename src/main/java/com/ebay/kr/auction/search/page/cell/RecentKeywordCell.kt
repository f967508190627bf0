/*
 * Shows one recent search keyword and wires its text and delete button to click listeners that
 * carry the bound item.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.databinding.RecentKeywordBinding2
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel

/**
 * 최근검색어 셀
 */
class RecentKeywordCell(context: Context) : PageCell<SearchPageResponse.RecentKeywordItem, SearchPageViewModel>(context) {

    // 검색어
    private lateinit var recentKeyword: TextView
    // 삭제 버튼
    private lateinit var recentKeywordDeleteBtn: View

    /**
     * Must run before setData, because both lateinit views are assigned here and reading them
     * earlier throws.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = RecentKeywordBinding2.inflate(inflater, this, false)
        recentKeyword = binding.tvRecentKeyword
        recentKeywordDeleteBtn = binding.ibRecentKeywordDelete
        return binding.root
    }

    override fun setData(data: SearchPageResponse.RecentKeywordItem?) {
        super.setData(data)

        // Null data leaves whatever text and listeners the recycled view already had.
        if (data == null) return

        recentKeyword.text = data.keyword
        // Listeners are rebuilt on every bind so they hold the current item; the delete button and
        // the text pass different codes, 0 and 1.
        recentKeywordDeleteBtn.setOnClickListener(SearchKeywordClickListener(this, data, 0))
        recentKeyword.setOnClickListener(SearchKeywordClickListener(this, data, 1))
    }
}
