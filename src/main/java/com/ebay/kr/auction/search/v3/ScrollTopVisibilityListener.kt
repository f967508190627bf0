/*
 * On each scroll, uses the last visible position to toggle the float sticky header once it reaches
 * the activity's header index. It also shows the scroll-to-top button from position 5 onward.
 */
package com.ebay.kr.auction.search.v3

import android.view.View
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat

class ScrollTopVisibilityListener(private val activity: SearchResultActivity) : RecyclerViewCompat.OnCompatScrollListener {
    override fun onScrolled(recyclerView: RecyclerViewCompat?, lastVisibleItemPosition: Int) {
        // FloatStickyHeader 보여주기
        if (lastVisibleItemPosition >= activity.srpFloatHeaderIndex) {
            // The comparison is inclusive, so the header appears as soon as the last visible
            // position equals the index.
            activity.browseAppViewModel.setShowFloatStickyHeader(true)
        } else {
            activity.browseAppViewModel.setShowFloatStickyHeader(false)
        }

        // 스크롤탑
        activity.binding.ivSrpScrollTop.visibility = if (lastVisibleItemPosition >= 5) View.VISIBLE else View.GONE
    }
}
