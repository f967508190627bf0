/*
 * Turns the seller-reply fold toggle into a tracked view: a ViewTracker gets the fixed name from
 * ReviewTrackingNameProvider and the expand/collapse listener, and bindListeners is called after
 * both are set.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.montelena.ViewTracker

internal class ReviewFoldTrackingAction(
    private val review: Review,
    private val holder: ReviewViewHolder
) : (AppCompatTextView) -> Unit {
    override fun invoke(tvSellerRespondFold: AppCompatTextView) {
        ViewTracker(tvSellerRespondFold).apply {
            setUniqueNameBuilder(ReviewTrackingNameProvider())
            setClickListener(ReviewFoldClickListener(review, holder))
            bindListeners()
        }
    }
}
