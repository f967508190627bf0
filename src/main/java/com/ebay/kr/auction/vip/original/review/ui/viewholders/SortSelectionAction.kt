/*
 * Highlights the sort button that matches a given ReviewSortOrder and clears the other one.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.auction.databinding.ReviewRatingFilterBinding
import com.ebay.kr.auction.vip.original.review.data.ReviewSortOrder

internal class SortSelectionAction(private val sortType: ReviewSortOrder) :
    (ReviewRatingFilterBinding) -> Unit {
    override fun invoke(binding: ReviewRatingFilterBinding) {
        // Each flag is set on its own, so a sort type other than Popular or Latest clears both.
        binding.tvPopularitySortButton.isSelected = sortType == ReviewSortOrder.Popular
        binding.tvRecentSortButton.isSelected = sortType == ReviewSortOrder.Latest
    }
}
