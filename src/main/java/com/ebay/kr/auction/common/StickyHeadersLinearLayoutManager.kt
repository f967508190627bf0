package com.ebay.kr.auction.common

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager over an adapter that marks some rows as sticky headers: the
 * header above the first visible row is drawn pinned to the top of the list, pushed up by the next
 * header as it arrives, and a tap on the pinned copy clicks the view under it. A scroll asked for
 * before the list is laid out is kept as pending and done after the next layout.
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
    private val pinnedHeader = PinnedHeader()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
        view.removeItemDecoration(pinnedHeader)
        view.addItemDecoration(pinnedHeader)
        view.removeOnItemTouchListener(pinnedHeader)
        view.addOnItemTouchListener(pinnedHeader)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeItemDecoration(pinnedHeader)
        view.removeOnItemTouchListener(pinnedHeader)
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

    /**
     * Drops the pinned header; the next layout or scroll pins the one of the new place.
     */
    fun resetStickyHeader() {
        stickyHeaderPosition = RecyclerView.NO_POSITION
        pinnedHeader.clear()
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        setPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
        super.scrollToPositionWithOffset(position, offset)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        stickyHeaderPosition = findStickyHeaderPosition()
        return scrolled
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

    /**
     * Draws the pinned copy of the header row over the list and passes taps on it to its views.
     */
    private inner class PinnedHeader : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {
        private var holder: RecyclerView.ViewHolder? = null
        private var boundPosition = RecyclerView.NO_POSITION
        private var top = 0
        private var shown = false

        fun clear() {
            boundPosition = RecyclerView.NO_POSITION
            shown = false
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            shown = false
            val position = stickyHeaderPosition
            @Suppress("UNCHECKED_CAST")
            val headers = adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
            if (position == RecyclerView.NO_POSITION || position >= headers.itemCount) return
            val header = bind(parent, headers, position)
            val view = header.itemView
            // The next header pushes the pinned one up as it reaches it.
            top = 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition > position && (adapter as StickyHeaders).isStickyHeader(childPosition)) {
                    if (child.top < view.height) top = child.top - view.height
                    break
                }
            }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), top.toFloat())
            view.draw(c)
            c.restore()
            shown = true
        }

        private fun bind(parent: RecyclerView, headers: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): RecyclerView.ViewHolder {
            val viewType = headers.getItemViewType(position)
            val current = holder?.takeIf { it.itemViewType == viewType }
                ?: headers.createViewHolder(parent, viewType).also {
                    holder = it
                    boundPosition = RecyclerView.NO_POSITION
                }
            if (boundPosition != position) {
                headers.bindViewHolder(current, position)
                boundPosition = position
                val view = current.itemView
                val width = parent.width - parent.paddingLeft - parent.paddingRight
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            return current
        }

        private fun isOnHeader(e: MotionEvent): Boolean {
            val view = holder?.itemView ?: return false
            return shown && e.y >= top && e.y < top + view.height
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
            e.actionMasked == MotionEvent.ACTION_DOWN && isOnHeader(e)

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (e.actionMasked != MotionEvent.ACTION_UP || !isOnHeader(e)) return
            val view = holder?.itemView ?: return
            findClickable(view, e.x - rv.paddingLeft, e.y - top)?.performClick()
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /**
         * The innermost view under the point that reacts to a click.
         */
        private fun findClickable(view: View, x: Float, y: Float): View? {
            if (x < view.left || x >= view.right || y < view.top || y >= view.bottom) return null
            if (view is ViewGroup) {
                val innerX = x - view.left + view.scrollX
                val innerY = y - view.top + view.scrollY
                for (i in view.childCount - 1 downTo 0) {
                    findClickable(view.getChildAt(i), innerX, innerY)?.let { return it }
                }
            }
            return view.takeIf { it.hasOnClickListeners() }
        }
    }
}
