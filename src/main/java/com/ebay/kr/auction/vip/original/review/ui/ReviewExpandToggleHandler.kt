/*
 * Records a new expanded state on the current review and sends the expand event only when the
 * state differs, so repeated callbacks with the same state send nothing.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.databinding.ReviewBinding

internal class ReviewExpandToggleHandler(
    private val viewerFragment: ReviewViewerFragment,
    private val binding: ReviewBinding,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (viewerFragment.currentReview?.isViewerReviewExpanded != expanded) {
            viewerFragment.currentReview?.isViewerReviewExpanded = expanded
            viewerFragment.sendReviewExpandPds(binding.reviewText)
        }
    }
}
