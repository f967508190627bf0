package com.ebay.kr.mage.ui.widget

import android.widget.AbsListView

/**
 * Single listener installed on the ListView. It runs parallax and infinite loading, then forwards
 * each event to the external listeners.
 */
class ListScrollListener(private val listView: InfiniteScrollListView) : AbsListView.OnScrollListener {
    private var lastFirstVisibleItem = 0
    private var lastScrollY = 0
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // (PullToRefreshListView) headerView 가 heder 인식을 하기 때문에 -1 처리
        val firstVisibleItemIgnoreFirstHeaderView = if (listView.isPullToRefreshListView) firstVisibleItem - 1 else firstVisibleItem
        lastFirstVisibleItem = firstVisibleItem

        // code review - Parallax Scroll 설정이 되어 있는 경우
        if (listView.isParallaxEnabled && view != null && view.childCount != 0) {
            val scrollY = listView.computeScrollYOffset(view)
            // lastScrollY only advances when parallax runs, so the delta covers all movement since
            // the last applied offset.
            val deltaY = scrollY - lastScrollY
            /*
            offset 변화가 없는 경우 조건문에 들어오지 않게 해서 parallax 처리가 호출되지 않도록 한다.
             */
            if (deltaY != 0) {
                listView.processParallaxScroll(firstVisibleItemIgnoreFirstHeaderView, scrollY, deltaY)
                lastScrollY = scrollY
            }
        }

        // code review - 인피니트 스크롤
        listView.onInfiniteLoadingListener?.let { loadingListener ->
            if (totalItemCount != 0 && firstVisibleItem + visibleItemCount >= totalItemCount * listView.onInfiniteLoadingFactor) {
                // Example: with 100 items and factor 0.7, this fires once first plus visible
                // reaches 70, and again on every later scroll event past that point.
                loadingListener.onLoadMore()
            }
        }
        // code review - 기타 컴포넌트에서 사용할 스크롤 리스너
        listView.externalOnScrollListenerList?.forEach {
            it?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // code review - 기타 컴포넌트에서 사용할 스크롤 리스너
        listView.externalOnScrollListenerList?.forEach {
            it?.onScrollStateChanged(view, scrollState)
        }
        // onScrollTop fires every time scrolling stops, whatever the position.
        listView.onShowScrollTopListener?.let { topListener ->
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                topListener.onScrollTop()
            }
        }
    }
}
