/*
 * Binds the rating summary header: the average rating as text and as a star bar, per-star
 * percentage bars, the total review count and an optional merge guide text. Values come from the
 * RatingAnalytics item's reviewData, except the count, which is read from
 * viewModel.initReviewCount.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.ReviewRatingBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.RatingAnalytics
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.formatNumberOrZero
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.ui.common.toCharSequence

class ReviewRatingSummaryViewHolder(
    group: ViewGroup,
    private val viewModel: ReviewViewModel
) : BindingViewHolder<RatingAnalytics, ReviewRatingBinding>(
    ReviewRatingBinding.inflate(LayoutInflater.from(group.context), group, false)
) {
    /**
     * Keys are star values 1..5. Any other key in ratingPercents finds no view and is skipped.
     */
    private val ratingPercentViews = mapOf(
        1 to binding.ratingPercent1,
        2 to binding.ratingPercent2,
        3 to binding.ratingPercent3,
        4 to binding.ratingPercent4,
        5 to binding.ratingPercent5,
    )

    override fun bindItemOnBinding(binding: ReviewRatingBinding, item: RatingAnalytics) = with<ReviewRatingBinding, Unit>(binding) {
        val reviewData = (item as RatingAnalytics).reviewData

        val averageRating = reviewData.averageRating

        // The text shows the raw float, so 4.3 appears as 4.3 even though the bar below may show a
        // slightly different value.
        binding.tvRatingText.setPrecomputedText(averageRating.toString())

        // in-between ratings are pulled slightly toward the middle before they are shown on the bar
        val ratingOffset = when {
            // This branch is checked first, so exactly 2.5 is left as is; for example, 4.3 becomes
            // 4.25 and 1.5 becomes 1.55 on the bar.
            averageRating == 2.5f -> 0.0f
            // Values at or beyond 0 or 5 get no offset, so a full 5.0 stays 5.0.
            averageRating <= 0f || averageRating >= 5f -> 0.0f
            else -> if (averageRating > 2.5f) {
                -0.05f
            } else {
                0.05f
            }
        }
        binding.rbRating.rating = averageRating + ratingOffset

        // A view whose star value is absent from ratingPercents keeps the percentage from an
        // earlier bind.
        reviewData.ratingPercents.forEach { ratingCount ->
            ratingPercentViews[ratingCount.key]?.ratingPercent = ratingCount.value
        }

        binding.tvReviewCount.setPrecomputedText("${viewModel.initReviewCount.formatNumberOrZero()}개의 후기가 있어요")

        // The merge guide is made visible here. With an empty reviewItems list it is hidden.
        if (reviewData.reviewItems.isNotEmpty()) {
            binding.tvReviewMergeGuideText.apply {
                isVisible = true
                text = reviewData.reviewItems.toCharSequence(context)
            }
        } else {
            binding.tvReviewMergeGuideText.isVisible = false
        }
    }
}
