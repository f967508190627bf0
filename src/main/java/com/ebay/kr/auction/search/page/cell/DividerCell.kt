package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel

/**
 * 구분선 셀
 */
class DividerCell(context: Context) : PageCell<SearchPageResponse.DividerItem, SearchPageViewModel>(context) {

    /**
     * 컨텐츠 뷰를 생성합니다.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        inflater.inflate(R.layout.base_divider_cell_1px_cccccc, this, false)
}
