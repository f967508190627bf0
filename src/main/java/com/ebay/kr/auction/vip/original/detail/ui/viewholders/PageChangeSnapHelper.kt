/*
 * Pager snap helper that passes the target page to a callback whenever the computed snap position
 * differs from the last one it reported.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class PageChangeSnapHelper(onPageChange: ((Int) -> Unit)) : PagerSnapHelper() {
    private val onPageChangeListener: WeakReference<((Int) -> Unit)> = WeakReference(onPageChange)
    /**
     * Starts at -1, so the first computed position is reported even when it is 0. The listener is
     * held weakly, so calls stop once it is collected.
     */
    private var lastPage = -1

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also { p ->
            if (lastPage != p) {
                lastPage = p
                onPageChangeListener.get()?.invoke(lastPage)
            }
        }
    }
}
