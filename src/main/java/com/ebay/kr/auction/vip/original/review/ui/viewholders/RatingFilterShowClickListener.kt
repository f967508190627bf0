/*
 * Opens or closes the rating filter panel on each tap of its show button.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View

class RatingFilterShowClickListener(private val holder: ReviewRatingFilterViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holder.withBinding(RatingFilterShowToggleAction)
    }
}
