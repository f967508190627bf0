/*
 * Flips the review's own seller-reply expanded flag and applies it to the holder; because the flag
 * lives on the Review, later rebinds restore the same state.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import com.ebay.kr.auction.vip.original.review.data.Review

class ReviewFoldClickListener(
    private val review: Review,
    private val holder: ReviewViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        review.isSellerRespondExpanded = !review.isSellerRespondExpanded
        holder.setSellerRespondExpanded(review.isSellerRespondExpanded)
    }
}
