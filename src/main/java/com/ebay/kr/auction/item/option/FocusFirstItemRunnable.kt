/*
 * Runnable that calls sendFocusThisView on the item view at adapter position 0, and returns
 * quietly when no view holder exists there yet.
 */
package com.ebay.kr.auction.item.option

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.sendFocusThisView

class FocusFirstItemRunnable(val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        val firstView = recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
        firstView.sendFocusThisView()
    }
}
