package com.ebay.kr.auction.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager over an adapter that marks some rows as sticky headers. It keeps
 * a scroll asked for before the list is laid out as pending, and the header it last pinned, which
 * resetStickyHeader forgets before a jump so the header of the new place is taken.
 */
open class StickyHeadersLinearLayoutManager<T : RecyclerView.Adapter<*>>(context: Context?) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * An adapter whose rows can be headers.
     */
    interface StickyHeaders {
        fun isStickyHeader(position: Int): Boolean
    }

    var mPendingScrollPosition = RecyclerView.NO_POSITION
        private set
    var mPendingScrollOffset = Int.MIN_VALUE
        private set

    private var adapter: RecyclerView.Adapter<*>? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        adapter = newAdapter
        resetStickyHeader()
    }

    fun setPendingScroll(position: Int, offset: Int) {
        mPendingScrollPosition = position
        mPendingScrollOffset = offset
    }

    /**
     * The header row that covers the first visible row: the nearest header at or above it, or
     * NO_POSITION when there is none.
     */
    fun findStickyHeaderPosition(): Int {
        val headers = adapter as? StickyHeaders ?: return RecyclerView.NO_POSITION
        var position = findFirstVisibleItemPosition()
        while (position >= 0) {
            if (headers.isStickyHeader(position)) return position
            position--
        }
        return RecyclerView.NO_POSITION
    }

    fun resetStickyHeader() {
        stickyHeaderPosition = RecyclerView.NO_POSITION
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        setPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
        super.scrollToPositionWithOffset(position, offset)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (mPendingScrollPosition != RecyclerView.NO_POSITION && itemCount > mPendingScrollPosition) {
            val position = mPendingScrollPosition
            val offset = mPendingScrollOffset
            setPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
            super.scrollToPositionWithOffset(position, if (offset == Int.MIN_VALUE) 0 else offset)
        }
        stickyHeaderPosition = findStickyHeaderPosition()
    }
}
