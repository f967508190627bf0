package com.ebay.kr.mage.ui.widget

import android.widget.AbsListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InfiniteScrollListViewTest {

    @Test
    fun scrollingLoadsMoreFromSeventyPercentAndForwardsEvents() {
        val listView = InfiniteScrollListView(RuntimeEnvironment.getApplication())
        var loads = 0
        var tops = 0
        val states = mutableListOf<Int>()
        listView.setOnInfiniteLoadingListener { loads++ }
        listView.onShowScrollTopListener = object : InfiniteScrollListView.OnShowScrollTopListener {
            override fun onScrollTop() {
                tops++
            }
        }
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                states += scrollState
            }

            override fun onScroll(view: AbsListView?, first: Int, visible: Int, total: Int) = Unit
        })
        val listener = ListScrollListener(listView)

        listener.onScroll(listView, 60, 9, 100)
        listener.onScroll(listView, 0, 0, 0)
        assertEquals(0, loads)
        listener.onScroll(listView, 61, 9, 100)
        assertEquals(1, loads)

        listener.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        listener.onScrollStateChanged(listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        assertEquals(1, tops)
        assertEquals(listOf(AbsListView.OnScrollListener.SCROLL_STATE_FLING, AbsListView.OnScrollListener.SCROLL_STATE_IDLE), states)
    }
}
