/*
 * Handles taps on the latest-sort button: it highlights the button at once, then refetches with
 * Latest sort only when a previous request exists and used another sort.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import com.ebay.kr.auction.vip.original.review.data.ReviewSortOrder

class LatestSortClickListener(private val holder: ReviewRatingFilterViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holder.withBinding(
            SortSelectionAction(
                ReviewSortOrder.Latest
            )
        )
        val lastRequest = holder.viewModel.getLastRequest()
        // A repeated tap, or no earlier request, skips the fetch.
        if (lastRequest != null && lastRequest.sortType != ReviewSortOrder.Latest) {
            holder.viewModel.fetchData(
                lastRequest.copy(sortType = ReviewSortOrder.Latest),
                true
            )
        }
    }
}
