/*
 * Lays out every item of a BaseListAdapter as a child of a horizontal LinearLayout inside a scroll
 * view, so cells can be moved individually during scrolling. The cells are rebuilt whenever the
 * adapter's data changes and whenever the view is attached. On each scroll change, the view
 * recomputes the first and last visible cell indexes. It then shifts the adapter's parallax cell
 * by the scroll delta and forwards the scroll to the listener. setAdapter creates the observer
 * that attach and detach register and unregister, so it should be called before the view is
 * attached.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import com.ebay.kr.mage.ui.list.BaseListAdapter
import com.ebay.kr.mage.ui.list.BaseListCell

/**
 * HorizontalList에서 Cell Parallax 적용을 위하여 ScrollView 구성
 */
class HorizontalScrollViewCompat : HorizontalScrollView {

    private var onScrollListener: OnScrollListener? = null
    /**
     * Holds the horizontal offset l, not a vertical one. It is updated only when the scroll moves
     * and parallax is enabled.
     */
    private var lastScrollY = 0
    private var listAdapter: BaseListAdapter<*>? = null
    /**
     * A new observer is created for each adapter, and the old one is dropped after being
     * unregistered.
     */
    private var onListAdapterDataObserver: DataSetObserver? = null

    /* current visible cell list */
    var firstVisibleItem = 0
        private set
    var lastVisibleItem = 0
        private set

    val cellCount: Int
        get() = contentView.childCount

    /* content view to contain actual views for each list item */
    val contentView: LinearLayout = LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
        it.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Wraps contentView so the scroll view has a single direct child.
     */
    val topContentView = RelativeLayout(context).also {
        it.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(topContentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Null when there is no adapter or when parallax is disabled.
     */
    private val parallaxCell: BaseListCell<*>?
        get() = listAdapter?.let {
            if (it.isParallaxEnabled())
                it.getParallaxCell()
            else
                null
        }

    /**
     * Passes no convertView, so every item view is freshly created and nothing is recycled. This
     * also resets the visible indexes. With no adapter set, the existing cells are kept.
     */
    fun populateCells() {
        listAdapter?.let {
            contentView.removeAllViews()
            firstVisibleItem = 0
            lastVisibleItem = 0
            val count = it.count
            for (i in 0 until count) {
                contentView.addView(it.getView(i, null, contentView))
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering an observer that is already registered throws. That is ignored.
        try {
            onListAdapterDataObserver?.let { listAdapter?.registerDataSetObserver(it) }
        } catch (ignore : Throwable) {
        }
        populateCells()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Any failure to unregister, for example when nothing was registered, is ignored.
            listAdapter?.unregisterDataSetObserver(onListAdapterDataObserver)
        } catch (ignore : Throwable) {
        }
    }

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // dy is measured from the last l recorded while parallax was enabled.
        val dy = l - lastScrollY

        /* update visible item index */
        firstVisibleItem = 0
        // y is a horizontal offset here.
        val y = l
        // firstVisibleItem is the first child whose horizontal span contains l, or 0 if none does.
        loop@ for ((index, child) in contentView.children.withIndex()) {
            if (child.left <= y && child.right >= y) {
                firstVisibleItem = index
                break@loop
            }
        }

        // This local shadows the property and is written back once the scan finishes.
        var lastVisibleItem = firstVisibleItem
        // This is the right edge of the viewport in content coordinates. For example, a width of
        // 1080 and l of 200 give 1280.
        val listBottomEdge = measuredWidth + l
        // Assumes children are ordered by left. The scan stops at the first child starting beyond
        // the edge measuredWidth + l.
        loopLast@ for (i in firstVisibleItem until contentView.childCount) {
            if (contentView.getChildAt(i).left <= listBottomEdge) {
                lastVisibleItem = i
            } else {
                break@loopLast
            }
        }
        this@HorizontalScrollViewCompat.lastVisibleItem = lastVisibleItem

        if (dy != 0) {
            listAdapter?.let {
                if (it.isParallaxEnabled()) {
                    val parallaxCell = this.parallaxCell
                    if (parallaxCell != null) {
                        // The parallax cell is offset only while it is the first visible cell.
                        // Once it lies to the right of that cell, its offset is reset to zero. If
                        // it has scrolled off to the left, it is left unchanged.
                        val cellPosition = parallaxCell.position == firstVisibleItem
                        val positionOutbound = parallaxCell.position > firstVisibleItem

                        if (cellPosition) {
                            parallaxCell.applyParallaxOffset(l.toFloat(), dy.toFloat())
                        } else if (positionOutbound) {
                            parallaxCell.applyParallaxOffset(0f, 0f)
                        }
                    }
                    lastScrollY = l
                }
            }
        }
        onScrollListener?.onScrolled(l, t, oldl, oldt) ?: return
    }

    fun setAdapter(listAdapter: BaseListAdapter<*>) {
        // On the first call there is no previous adapter; a failed unregister is ignored.
        try {
            // Unregistering the observer from the previous adapter keeps that adapter from
            // repopulating this view.
            this.listAdapter?.unregisterDataSetObserver(onListAdapterDataObserver)
        } catch (ignore : Throwable) {
        }
        this.listAdapter = listAdapter
        onListAdapterDataObserver = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                populateCells()
            }
        }
        // Registering here, and again in onAttachedToWindow, is why the attach path ignores the
        // error thrown by a duplicate registration.
        listAdapter.registerDataSetObserver(onListAdapterDataObserver)
    }

    fun setOnScrollListener(listener: (Int, Int, Int, Int) -> Unit) {
        // Wraps the lambda so it can be stored as an OnScrollListener. A later call replaces the
        // earlier listener.
        onScrollListener = FunctionScrollListener(listener)
    }

    interface OnScrollListener {
        fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    class FunctionScrollListener(private val listener: (Int, Int, Int, Int) -> Unit) : OnScrollListener {
        override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
            listener.invoke(l, t, oldl, oldt)
        }
    }
}
