/*
 * One-shot layout listener that removes itself, then applies and clears the pending scroll
 * position and offset held by the sticky-headers layout manager, where -1 means nothing is
 * pending.
 */
package com.ebay.kr.auction.common

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToPendingPositionListener(
    private val observer: ViewTreeObserver,
    private val manager: StickyHeadersLinearLayoutManager<RecyclerView.Adapter<*>>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        observer.removeOnGlobalLayoutListener(this)
        if (manager.mPendingScrollPosition != -1) {
            manager.scrollToPositionWithOffset(manager.mPendingScrollPosition, manager.mPendingScrollOffset)
            manager.setPendingScroll(-1, Int.MIN_VALUE)
        }
    }
}
