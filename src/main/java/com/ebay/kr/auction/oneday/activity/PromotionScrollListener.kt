package com.ebay.kr.auction.oneday.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the promotion page's back-to-top button once the first row has scrolled away.
 */
class PromotionScrollListener(private val activity: MartOneDayPromotionActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        activity.binding.ivScrollTop.visibility = if (first > 0) View.VISIBLE else View.GONE
    }
}
