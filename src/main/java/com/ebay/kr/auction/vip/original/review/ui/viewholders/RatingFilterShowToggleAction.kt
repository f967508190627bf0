/*
 * Flips the show button's selected state and expands or collapses the filter scroll container to
 * match.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.auction.databinding.ReviewRatingFilterBinding
import com.ebay.kr.auction.vip.original.review.ui.utils.ScrollViewAnimator

internal object RatingFilterShowToggleAction : (ReviewRatingFilterBinding) -> Unit {
    override fun invoke(binding: ReviewRatingFilterBinding) {
        // The button's selected flag holds the open or closed state, so each tap makes the panel
        // follow it.
        val selected = !binding.tvRatingFilterShowButton.isSelected
        binding.tvRatingFilterShowButton.isSelected = selected
        ScrollViewAnimator.setExpanded(
            binding.svRatingFilterContainer,
            selected
        )
    }
}
