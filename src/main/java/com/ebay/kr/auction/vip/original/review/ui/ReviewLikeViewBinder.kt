/*
 * Marks the like button selected only when the current review is liked, and shows its like count
 * shortened; a null review or count still goes through toShortString.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.auction.vip.original.review.ui.utils.toShortString
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class ReviewLikeViewBinder(
    private val viewerFragment: ReviewViewerFragment,
) : (ReviewBinding) -> Unit {
    override fun invoke(binding: ReviewBinding) {
        binding.likeButton.isSelected = viewerFragment.currentReview?.isLiked == true
        binding.likeCountText.setPrecomputedText(
            viewerFragment.currentReview?.likeCount.toShortString(),
        )
    }
}
