package com.ebay.kr.auction.oneday.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity

/**
 * A result list's scroll: at the top the back-to-top button hides and the corner's indicator
 * shadow follows the first row's scrolled distance; below it the button shows and the shadow
 * follows the first visible position. Only the page the corner shows moves the shadow.
 */
class ScrollListener(private val fragment: MartOneDaySearchResultsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val corner = fragment.activity as? MartOnedayCornerActivity
        val isShown = corner?.getCurrentPager()?.currentItem == fragment.currentViewPosition
        if (first <= 0) {
            fragment.binding.ivButtonTop.visibility = View.GONE
            val top = recyclerView.getChildAt(0)?.let { -it.top } ?: return
            if (isShown) corner?.updateIndicatorShadow(top)
        } else {
            fragment.binding.ivButtonTop.visibility = View.VISIBLE
            if (isShown) corner?.updateIndicatorShadow(first)
        }
    }
}
