/*
 * Shows the delete-all button under the recent keywords and wires it to a dispatch listener with a
 * fixed code.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.databinding.RecentKeywordBinding
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import app.home.ranking.DispatchClickListener

/**
 * 전체 삭제 셀
 */
class RecentKeywordDeleteAllCell(context: Context) : PageCell<SearchPageResponse.MoreKeywordItem, SearchPageViewModel>(context) {

    // 전체 삭제 버튼
    private var recentKeywordDeleteAllBtn: TextView? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val binding = RecentKeywordBinding.inflate(inflater, this, false)
        recentKeywordDeleteAllBtn = binding.tvRecentKeywordDeleteAllButton

        return binding.root
    }

    override fun setData(data: SearchPageResponse.MoreKeywordItem?) {
        super.setData(data)

        // There is no null check on data because the listener uses nothing from it; the ?. only
        // skips this when createContentsView has not set the button yet.
        recentKeywordDeleteAllBtn?.setOnClickListener(DispatchClickListener(this, 25))
    }
}
