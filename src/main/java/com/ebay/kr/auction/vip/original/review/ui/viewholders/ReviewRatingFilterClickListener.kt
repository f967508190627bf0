/*
 * Handles a tap on one rating filter button, which is identified by its position in
 * ratingFilterButtons.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View

class ReviewRatingFilterClickListener(
    private val holder: ReviewRatingFilterViewHolder,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val lastRequest = holder.viewModel.getLastRequest()
        // Fetches only when the rating changes; the highlight below is updated even with no
        // earlier request.
        if (lastRequest != null && lastRequest.filteredRating != index) {
            holder.viewModel.fetchData(
                lastRequest.copy(filteredRating = index),
                true
            )
        }
        // Only the tapped position stays selected; for example, index 3 selects only
        // ratingFilterButton3.
        holder.ratingFilterButtons.forEachIndexed { i, button ->
            button.isSelected = index == i
        }
    }
}
