/*
 * Lays out review items on a grid where single image cells take one span and all other items take
 * the full row. It also jumps ahead before backward smooth scrolls.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.vip.original.review.ui.viewholders.SingleReviewImageViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import kotlin.math.min

internal class ReviewGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    inner class ViewTypeSpanSizeLookup(private val adapter: ListAdapter2, private val spanCount: Int) : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemClass(position) == SingleReviewImageViewHolder::class) {
                1
            } else {
                spanCount
            }
        }
    }

    override fun startSmoothScroll(smoothScroller: RecyclerView.SmoothScroller) {
        findFirstVisibleItemPosition().also {
            // A target above the first visible item first jumps to min(10, first visible); e.g.
            // first visible 40 jumps to 10, while 6 stays at 6.
            if (smoothScroller.targetPosition < it)
                scrollToPosition(min(10, it))
            super.startSmoothScroll(smoothScroller)
        }
    }
}
