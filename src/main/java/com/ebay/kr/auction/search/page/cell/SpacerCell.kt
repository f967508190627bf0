/*
 * Inflates a fixed spacing layout for an empty-keyword item; with no setData override, the item's
 * content never reaches the view.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel

/**
 * 간격 셀
 */
class SpacerCell(context: Context) : PageCell<SearchPageResponse.EmptyKeywordItem, SearchPageViewModel>(context) {
    override fun createContentsView(context: Context, inflater: LayoutInflater): View { return inflater.inflate(R.layout.search_page_space_cell, this, false) }
}
