/*
 * Copies a Review's rating, user name, date and club-label flag into a ReviewItemBinding. It also
 * stores the review's report URL on the owning ReviewListViewHolder and sets that holder's
 * listener on the report button.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.ReviewItemBinding
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class ReviewBindAction(
    private val review: Review,
    private val holder: ReviewListViewHolder
) : (ReviewItemBinding) -> Unit {

    override fun invoke(binding: ReviewItemBinding) = binding.run {
        rbRating.rating = review.rating.toFloat()
        // A missing user name shows as "***" instead of a blank.
        tvUserName.setPrecomputedText(review.user ?: "***")
        tvReviewDate.setPrecomputedText(review.date ?: "")
        ivSmileClubLabel.isVisible = review.isSmileClub

        holder.urlToReport = review.reviewReportUrl
        tvToReport.setOnClickListener(holder.btnToReportClickListener)
    }
}
