/*
 * A RecyclerView that records its vertical scroll offset and never scrolls horizontally. It also
 * releases or claims the parent's touch interception depending on horizontal flings. An internal
 * scroll listener, registered by both constructors, stores computeVerticalScrollOffset in
 * overalScrollY on vertical moves. It then notifies the compat listener, then the single external
 * listener. dispatchTouchEvent feeds each event to a GestureDetector after normal dispatch;
 * setEnableTouchEvent switches that step off. Selection and smooth scrolling align the target item
 * with the top edge.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell
import kotlin.math.abs

open class RecyclerViewCompat : RecyclerView {

    private val swipeDetector = GestureDetector(context, HorizontalSwipeListener())

    internal var listViewCompatOnScrollListener: OnCompatScrollListener? = null
    internal var externalOnScrollListener: OnScrollListener? = null
    /**
     * Updated only by scroll callbacks with non-zero dy, so it keeps its last value between
     * vertical scrolls; getScrollPosY returns it.
     */
    var overalScrollY = 0
    private var mIsEnableTouchEvent = true

    internal val parallaxCell: BaseRecyclerViewCell<*>?
        get() {
            // Null when the adapter is not a BaseRecyclerViewAdapter or reports no parallax cell.
            return if (hasParallaxCell()) (adapter as BaseRecyclerViewAdapter<*>?)?.getParallaxCell() else null
        }

    fun hasParallaxCell(): Boolean {
        return adapter is BaseRecyclerViewAdapter<*> && (adapter as BaseRecyclerViewAdapter<*>?)?.hasParallaxCell() == true
    }

    interface OnCompatScrollListener {
        fun onScrolled(recyclerView: RecyclerViewCompat?, offset: Int)
    }

    private val onInternalScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Horizontal-only callbacks skip the offset and compat callback, but the external
            // listener below still receives every callback.
            if (dy != 0) {
                overalScrollY = computeVerticalScrollOffset()
                listViewCompatOnScrollListener?.onScrolled(this@RecyclerViewCompat, overalScrollY)
            }
            externalOnScrollListener?.onScrolled(recyclerView, dx, dy)
        }
    }

    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Jumps without animation, unlike smoothScrollToPosition.
     */
    fun scrollToTop() {
        super.scrollToPosition(0)
    }

    fun setExternalOnScrollListener(onScrollListener: OnScrollListener?) {
        externalOnScrollListener = onScrollListener
    }

    /**
     * Final and always false, so ancestors and subclasses see this list as never horizontally
     * scrollable.
     */
    final override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    /**
     * Side and bottom offsets apply to every item; the top offset applies only at adapter position
     * 0.
     */
    class ItemOffsetDecoration : ItemDecoration() {
        private var left = 0
        private var right = 0
        private var bottom = 0
        private var top = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            outRect.left = left
            outRect.right = right
            outRect.bottom = bottom
            // Add top margin only for the first item
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = top
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException for a null context; both constructors must
     * register the internal listener or overalScrollY never updates.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(requireNotNull(context), attrs, defStyleAttr) {
        addOnScrollListener(onInternalScrollListener)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(requireNotNull(context), attrs) {
        addOnScrollListener(onInternalScrollListener)
    }

    final override fun canScrollVertically(direction: Int): Boolean {
        // For direction 0 or upward, this also reports true when the first attached child sticks
        // out above the top, e.g. top = -12; downward checks defer to super.
        return if (direction < 1) {
            val original = super.canScrollVertically(direction)
            original || getChildAt(0) != null && getChildAt(0).top < 0 || original
        } else super.canScrollVertically(direction)
    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Children receive the event first, even when the swipe branch later returns false.
        val handleEvent = super.dispatchTouchEvent(event)
        if (mIsEnableTouchEvent) {
            // True only when HorizontalSwipeListener.onFling accepts the fling; the parent is then
            // told not to intercept, and false is returned as the dispatch result.
            if (swipeDetector.onTouchEvent(event)) {
                parent?.requestDisallowInterceptTouchEvent(true)
                return false
            } else {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return handleEvent
    }

    fun getScrollPosX(): Int = super.computeHorizontalScrollOffset()

    fun getScrollPosY(): Int = overalScrollY

    /**
     * Replaces the same single slot as setExternalOnScrollListener instead of adding a listener.
     */
    @Deprecated("Deprecated", ReplaceWith("addOnScrollListener"))
    override fun setOnScrollListener(onScrollListener: OnScrollListener?) {
        externalOnScrollListener = onScrollListener
    }

    fun setOnScrollListenerCompat(onScrollListener: OnCompatScrollListener?) {
        listViewCompatOnScrollListener = onScrollListener
    }

    /**
     * Offset 0 puts the item at the top edge; other layout managers only make it visible. Without
     * a layout manager, nothing happens.
     */
    fun setSelection(position: Int) {
        layoutManager?.let {
            when(it) {
                is GridLayoutManager -> it.scrollToPositionWithOffset(position, 0)
                is LinearLayoutManager -> it.scrollToPositionWithOffset(position, 0)
                is StaggeredGridLayoutManager -> it.scrollToPositionWithOffset(position, 0)
                else -> it.scrollToPosition(position)
            }
        }
    }

    final override fun smoothScrollToPosition(position: Int) {
        // SNAP_TO_START ends the scroll with the target aligned to the top rather than merely
        // visible; nothing happens without a layout manager.
        val smoothScroller = TopSmoothScroller(context)
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun setEnableTouchEvent(enable: Boolean) {
        mIsEnableTouchEvent = enable
        // Disabling leaves the parent's last disallow state in place; only enabling releases it.
        if (enable) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    class HorizontalSwipeListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A null e1 measures from 0, so raw e2 coordinates count. A fling of dx 150, dy 40
            // passes; dx 80 fails the 100-pixel threshold.
            val valueX = abs(e2.x - (e1?.x ?: 0f))
            val valueY = abs(e2.y - (e1?.y ?: 0f))
            return valueX > HORIZONTAL_DISTANCE_THRESHOLD && valueX > valueY
        }

        companion object {
            private const val HORIZONTAL_DISTANCE_THRESHOLD = 100
        }
    }
}
