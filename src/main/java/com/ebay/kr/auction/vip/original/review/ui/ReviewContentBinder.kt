/*
 * Fills a review layout from the viewer fragment's current review, reading it again for every
 * field, so a null review leaves views hidden, empty or at zero rating. Each optional view's
 * visibility comes from a null or blank check before its text is set. The like controls are hidden
 * or shown before the fragment's own like button update runs last.
 */
package com.ebay.kr.auction.vip.original.review.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.common.extension.toSpanned

internal class ReviewContentBinder(
    private val viewerFragment: ReviewViewerFragment,
) : (ReviewBinding) -> Unit {
    override fun invoke(binding: ReviewBinding) =
        with(binding) {
            ratingBar.isVisible = viewerFragment.currentReview != null
            ratingBar.rating = viewerFragment.currentReview?.rating?.toFloat() ?: 0f
            itemOptionText.isVisible = !viewerFragment.currentReview?.orderOption.isNullOrBlank()
            // Visibility must be set on the line above first, because this branch reads isGone to
            // choose an empty string over the formatted option text.
            itemOptionText.setPrecomputedText(
                if (itemOptionText.isGone) {
                    ""
                } else {
                    itemOptionText.context.getString(
                        R.string.comm_content_option,
                        viewerFragment.currentReview?.orderOption,
                    ).toSpanned()
                },
            )
            returnedText.isVisible = !viewerFragment.currentReview?.orderState.isNullOrBlank()
            returnedText.setPrecomputedText(viewerFragment.currentReview?.orderState)
            reviewText.isVisible = !viewerFragment.currentReview?.text.isNullOrBlank()
            reviewText.text = viewerFragment.currentReview?.text
            // A null review or a null flag counts as collapsed.
            reviewText.isExpanded = viewerFragment.currentReview?.isViewerReviewExpanded == true
            userNameText.setPrecomputedText(viewerFragment.currentReview?.user)
            reviewDateText.setPrecomputedText(viewerFragment.currentReview?.date)
            smileClubLabelImage.isVisible = viewerFragment.currentReview?.isSmileClub == true
            // like controls are hidden when the review has neither text nor images
            val hideLike =
                viewerFragment.currentReview?.text.isNullOrBlank() &&
                    viewerFragment.currentReview?.reviewImages?.images.isNullOrEmpty()
            likeButton.isGone = hideLike
            likeLabelText.isGone = hideLike
            viewerFragment.updateLikeButton()
        }
}
