package com.ebay.kr.auction.smiledelivery.fragment

import android.widget.ProgressBar
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat

/**
 * Moves the sheet's scroll-position bar with the list: the part scrolled of the part that can be
 * scrolled, on the bar's scale.
 */
class GroupItemScrollListener(private val fragment: SmileDeliveryGroupItemDialogFragment) : RecyclerViewCompat.OnCompatScrollListener {
    override fun onScrolled(recyclerView: RecyclerViewCompat?, offset: Int) {
        val list = recyclerView ?: return
        val bar = fragment.view?.findViewById<ProgressBar>(R.id.pbScrollPosition) ?: return
        val range = list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent()
        bar.progress = if (range > 0) {
            (list.computeHorizontalScrollOffset().toLong() * bar.max / range).toInt()
        } else {
            0
        }
    }
}
