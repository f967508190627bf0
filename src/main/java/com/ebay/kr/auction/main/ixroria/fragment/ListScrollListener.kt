package com.ebay.kr.auction.main.ixroria.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * 리스트 스크롤감지 (상단 이동 버튼, 최하단 추가 로드)
 */
class ListScrollListener(private val fragment: HomeIxroRiaFragment) : RecyclerView.OnScrollListener(){

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // On every scroll, the top button is updated first, then the end of the list is checked
        // for the next page.
        fragment.handleToTopBtn()
        fragment.scrollToFetchAppend()
    }

}
