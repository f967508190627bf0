package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.velbebex.model.RankKeywordsInfo
import app.ui.binding.ClickBinding
import app.ui.binding.ViewClickBinder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.velbebex.RankKeywordsLayout
import com.ebay.kr.auction.search.page.data.SearchPageViewModel

/**
 * 실시간 인기 검색어 셀
 */
internal class VelbeBexCell(context: Context) : PageCell<RankKeywordsInfo, SearchPageViewModel>(context) {

    /** 실시간 인기 검색어 레이아웃 */
    @field:ClickBinding(id = R.id.searchPageVelbeBexLayout)
    internal var mVelbeBexLayout: RankKeywordsLayout? = null

    /**
     * 뷰를 생성합니다.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.search_page_rank_keywords,  /*parent=*/null)
        // Nothing else here assigns mVelbeBexLayout. If it is still null when the listener is
        // attached below, that call is skipped and no events reach the view model.
        ViewClickBinder.bindClickListeners(view, this)

        // 이벤트 리스너 설정
        mVelbeBexLayout?.setOnEventListener(object : RankKeywordsLayout.OnEventListener {
            // 실시간 인기검색어 - 검색
            override fun onSearchKeyword(keyword: String) {
                // Popular keyword taps go through the same search path as recent keywords.
                viewModel?.searchRecentKeyword(keyword)
            }

            // 실시간 인기검색어 열기/닫기
            override fun onOpenChanged(open: Boolean) {
                // The open state is stored on the view model, not in the cell.
                viewModel?.setPopularKeywordLayerOpen(open)
            }
        })

        return view
    }

    /**
     * 데이터 설정
     */
    override fun setData(data: RankKeywordsInfo?) {
        super.setData(data)

        // 없으면 생략
        if (data == null)
            return

        // 변경되었을때만 설정
        if (isChangeData)
            // The layout is only re-filled when isDataChanged reports a change, so binding the
            // same data again does not rebuild it.
            mVelbeBexLayout?.setData(data)
    }
}
