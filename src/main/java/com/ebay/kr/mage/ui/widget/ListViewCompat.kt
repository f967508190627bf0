/*
 * Adds infinite-loading, scroll-to-top and parallax support to a ListView. Its own scroll listener
 * is installed at construction. Listeners passed to setOnScrollListener are collected in a
 * separate list instead of replacing that listener. getScrollOffset estimates how far the list has
 * scrolled from the heights of rows seen so far. processParallaxScroll passes a scroll offset to
 * the parallax cell of a BaseListAdapter that uses parallax, looking through any
 * HeaderViewListAdapter wrapper to find it.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.HeaderViewListAdapter
import android.widget.ListAdapter
import android.widget.ListView
import com.ebay.kr.mage.ui.list.BaseListAdapter
import com.ebay.kr.mage.ui.list.BaseListCell
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArrayList

open class ListViewCompat @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : ListView(context, attrs, defStyle) {
    internal var onInfiniteLoadingListener: OnInfiniteLoadingListener? = null
    /**
     * Stays 1.0 until setOnInfiniteLoadingListener sets it to 0.7.
     */
    internal var onInfiniteLoadingFactor = 1.0f

    internal var onShowScrollTopListener: OnShowScrollTopListener? = null
    internal var onShowScrollTopPosition = 3

    internal var externalOnScrollListenerList: CopyOnWriteArrayList<OnScrollListener>? = null
    private var listViewHeightInfo = Hashtable<Int, Int>()
    /**
     * Detected by class name, so any subclass whose name contains that text gets the one-row
     * position shift in processParallaxScroll.
     */
    internal var isPullToRefreshListView = javaClass.name.contains("PullToRefreshListView")
    /**
     * Kotlin runs initializers in declaration order, so this must stay above the init block, or
     * super would receive null.
     */
    private var internalOnScrollListener: OnScrollListener? = ListViewCompatScrollListener(this)

    interface OnShowScrollTopListener {
        fun onShowScrollTop()
    }

    interface OnInfiniteLoadingListener {
        fun onInfiniteLoading()
    }

    init {
        // Calls super to skip the override below, which only collects external listeners.
        super.setOnScrollListener(internalOnScrollListener)
    }

    /**
     * 패럴렉스 셀이 보이는 범위에 있으면 스크롤 값을 전달하고, 아래로 벗어나면 초기화합니다.
     */
    internal fun processParallaxScroll(firstVisibleItem: Int, scrollOffset: Int, scrollDelta: Int): Boolean {
        if (this.isParallaxEnabled) {
            this.parallaxCell?.let { cell ->
                var cellPosition = headerViewsCount + cell.position
                if (isPullToRefreshListView) {
                    cellPosition--
                }
                if (cellPosition == firstVisibleItem ||
                    (cell.isParallaxInVisibleRange() && cellPosition >= firstVisibleItem && cellPosition < childCount + firstVisibleItem)) {
                    cell.onParallaxScroll(scrollOffset.toFloat(), scrollDelta.toFloat())
                } else if (cellPosition > firstVisibleItem) {
                    cell.onParallaxScroll(0f, 0f)
                }
            }
        }
        // Returns true whether or not anything was sent.
        return true
    }

    private val parallaxCell: BaseListCell<*>?
        get() = if (this.isParallaxEnabled) {
            val adapter = this.realAdapter as? BaseListAdapter<*>
            adapter?.getParallaxCell()
        } else {
            null
        }

    /**
     * 리스트뷰 어댑터 getter
     */
    private val realAdapter: ListAdapter?
        get() {
            val adapter = this.adapter
            return if (adapter is HeaderViewListAdapter) {
                adapter.wrappedAdapter
            } else {
                adapter
            }
        }

    /**
     * 리스트 아이템별 높이를 저장합니다. 스크롤 오프셋 알아오기위함.
     */
    fun getScrollOffset(view: AbsListView?): Int {
        // Returns 0 when the view is null or has no children.
        val firstChild = view?.getChildAt(0) ?: return 0
        var result = -firstChild.top
        // Rows never recorded count as 0. If rows 0 and 1 were recorded at 200 and 150 and row 2
        // is first with top -40, the result is 40 + 200 + 150 = 390.
        listViewHeightInfo[view.firstVisiblePosition] = firstChild.height

        for (i in 0 until view.firstVisiblePosition) {
            result += listViewHeightInfo[i] ?: 0
        }
        return result
    }

    /**
     * 리스트뷰 패럴렉스 사용여부
     */
    val isParallaxEnabled: Boolean
        get() {
            val adapter = this.realAdapter
            return adapter is BaseListAdapter<*> && adapter.isUsingParallax()
        }

    fun setOnInfiniteLoadingListener(onInfiniteLoadingListener: OnInfiniteLoadingListener?) {
        this.onInfiniteLoadingListener = onInfiniteLoadingListener
        // Setting any listener, even null, lowers the factor to 0.7.
        this.onInfiniteLoadingFactor = 0.7f
    }

    /**
     * Each call appends, so an earlier listener is never replaced and the same listener passed
     * twice is stored twice. The copy-on-write list can be iterated while listeners are being
     * added.
     */
    override fun setOnScrollListener(l: AbsListView.OnScrollListener) {
        val externalOnScrollListenerList = externalOnScrollListenerList
        externalOnScrollListenerList?.let {
            externalOnScrollListenerList.add(l)

        } ?: let {
            this.externalOnScrollListenerList = CopyOnWriteArrayList(arrayOf(l))
        }
    }
}
