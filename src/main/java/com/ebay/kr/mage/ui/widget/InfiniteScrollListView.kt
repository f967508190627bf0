/*
 * Extends ListView so that all scroll events go through one internal ListScrollListener. That
 * listener moves a parallax cell supplied by a BaseListAdapter, asks for more data near the end of
 * the list and relays each event to listeners added through setOnScrollListener. The parallax
 * offset comes from computeScrollYOffset, which estimates scrollY from cached row heights.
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

open class InfiniteScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ListView(context, attrs, defStyleAttr) {
    interface OnShowScrollTopListener {
        abstract fun onScrollTop()
    }

    fun interface OnInfiniteLoadingListener {
        abstract fun onLoadMore()
    }

    // Code Review - Parallax Scroll 설정값
    internal var isPullToRefreshListView = this::class.java.name.contains("PullToRefreshListView")

    // 인피니트 스크롤 인터페이스
    internal var onInfiniteLoadingListener: OnInfiniteLoadingListener? = null

    // Code Review - Infinite Loading을 처리해야 하는 범위를 설정한다.
    internal var onInfiniteLoadingFactor = 1f

    /**
     * ListScrollListener calls this whenever scrolling becomes idle, after relaying the event to
     * external listeners.
     */
    internal var onShowScrollTopListener: OnShowScrollTopListener? = null
    internal var onShowScrollTopPosition = 3
    /**
     * The cell's list index is its adapter position plus the header count, one less for the
     * pull-to-refresh subclass. For example, position 2 with one header gives index 3, and when
     * firstVisibleItem is 3 the offset is applied. A cell still below the top is reset to 0, and a
     * cell scrolled past keeps its last offset. The method always returns true.
     */
    fun processParallaxScroll(firstVisibleItem: Int, scrollY: Int, scrollDelta: Int): Boolean {
        if (isParallaxEnabled) {
            val parallaxCell = getParallaxCell()
            if (parallaxCell != null) {
                var parallaxItemStartIndex = parallaxCell.getPosition() + headerViewsCount
                if (isPullToRefreshListView) {
                    parallaxItemStartIndex--
                }
                if (parallaxItemStartIndex == firstVisibleItem || parallaxCell.isParallaxCellWorkOnVisiblePosition && (parallaxItemStartIndex >= firstVisibleItem && parallaxItemStartIndex < firstVisibleItem + childCount)) {
                    parallaxCell.applyParallaxOffset(scrollY.toFloat(), scrollDelta.toFloat())
                } else if (parallaxItemStartIndex > firstVisibleItem) {
                    parallaxCell.applyParallaxOffset(0f, 0f)
                }
            }
        }
        return true
    }

    private fun getParallaxCell(): BaseListCell<*>? {
        if (isParallaxEnabled) {
            val realAdapter = realAdapter
            if (realAdapter is BaseListAdapter<*>) {
                val parallaxCell = realAdapter.getParallaxCell()
                return parallaxCell
            }
        }
        return null
    }

    /**
     * Unwraps only one HeaderViewListAdapter layer, so the adapter's own parallax settings are
     * read.
     */
    private val realAdapter: ListAdapter?
        get() {
            var adapter = adapter
            if (adapter != null) {
                if (adapter is HeaderViewListAdapter) adapter = adapter.wrappedAdapter
            }
            return adapter
        }

    /**
     * Heights are recorded only for rows that have been first visible, so rows skipped in a fast
     * jump add nothing to the estimate.
     */
    private var listViewHeightInfo = Hashtable<Int, Int>()
    /**
     * For example, a first child at top -20 in position 2, with cached heights of 100 and 150 for
     * rows 0 and 1, gives 270.
     */
    fun computeScrollYOffset(absListView: AbsListView?): Int {
        var scrollY = 0
        if (absListView != null) {
            val firstVisibleChild = absListView.getChildAt(0)
            if (firstVisibleChild != null) {
                scrollY = -firstVisibleChild.top
                val firstFullVisiblePosition = absListView.firstVisiblePosition
                listViewHeightInfo[firstFullVisiblePosition] = firstVisibleChild.height
                for (i in 0 until firstFullVisiblePosition) {
                    if (listViewHeightInfo.containsKey(i)) {
                        scrollY += listViewHeightInfo[i]!!
                    }
                }
            }
        }
        return scrollY
    }

    val isParallaxEnabled: Boolean
        get() {
            val realAdapter = realAdapter
            return realAdapter is BaseListAdapter<*> && realAdapter.isParallaxEnabled()
        }

    /**
     * Lowers the factor to 0.7, so with 100 items onLoadMore fires once firstVisibleItem plus
     * visibleItemCount reaches 70, and again on each later scroll.
     */
    fun setOnInfiniteLoadingListener(onInfiniteLoadingListener: OnInfiniteLoadingListener?) {
        this.onInfiniteLoadingListener = onInfiniteLoadingListener
        onInfiniteLoadingFactor = .7f
    }

    /**
     * Appends rather than replaces, so adding the same listener twice delivers each event to it
     * twice. The copy-on-write list lets a listener change the list while events are being
     * dispatched.
     */
    override fun setOnScrollListener(l: AbsListView.OnScrollListener) {
        externalOnScrollListenerList?.add(l) ?: run {
            externalOnScrollListenerList = CopyOnWriteArrayList(arrayOf(l))
        }
    }

    internal var externalOnScrollListenerList: CopyOnWriteArrayList<AbsListView.OnScrollListener>? = null
    private var internalOnScrollListener: AbsListView.OnScrollListener? = ListScrollListener(this)

    /**
     * Must come after the internalOnScrollListener initializer; otherwise null would be
     * registered. Calling super bypasses the appending override.
     */
    init {
        // 내부 리스너는 ListView 에 직접 등록하고, 외부 리스너는 내부 리스너에서 전달함
        super.setOnScrollListener(internalOnScrollListener)
    }
}
