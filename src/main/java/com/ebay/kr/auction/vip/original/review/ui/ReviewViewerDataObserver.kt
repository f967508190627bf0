/*
 * Applies view model updates to the image viewer in one of two modes fixed at construction. In
 * mode 0 it stores the viewer data, derives the total count, pending scroll and page, and moves
 * the image observer onto the new images LiveData. It then sets the like controls from the
 * selected review. Any other mode shows the content panel unless the value is exactly true.
 */
package com.ebay.kr.auction.vip.original.review.ui

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.auction.review.views.ReviewChangeObserver
import com.ebay.kr.auction.vip.original.review.data.ImageViewerData
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel

class ReviewViewerDataObserver(
    private val viewerFragment: ReviewViewerFragment,
    private val binding: ReviewBinding,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // mode 0: viewer data changed, otherwise: image-only display toggled
        when (mode) {
            0 -> {
                val data = value as ImageViewerData?
                viewerFragment.lastViewerData = data
                viewerFragment.totalCount = data?.totalImageCount ?: 0
                // A start index of 3 gives a pending scroll of 6; a negative or missing index
                // gives 0.
                viewerFragment.pendingScroll =
                    (data?.startImageIndex?.coerceAtLeast(0) ?: 0) * 2
                viewerFragment.currentPage = viewerFragment.convertAdapterPositionToPage(
                    viewerFragment.pendingScroll,
                )
                // Dropping the old LiveData's observers first keeps only the new images observed.
                viewerFragment.lastReviewImages?.removeObservers(viewerFragment.viewLifecycleOwner)
                viewerFragment.lastReviewImages = data?.reviewImages
                viewerFragment.lastReviewImages?.observe(
                    viewerFragment.viewLifecycleOwner,
                    ReviewChangeObserver(viewerFragment, 4),
                )

                // With no selected review ID the like controls are left as they were; with one,
                // they are shown unless the first matching review is blocked.
                data
                    ?.selectedReviewId
                    ?.let {
                        (viewerFragment.viewModel as ReviewViewModel)
                            .getReviewsByIds(it)
                            .firstOrNull()
                            ?.isBlocked == true
                    }?.let { isBlocked ->
                        binding.likeLabelText.isGone = isBlocked == true
                        binding.likeButton.isGone = isBlocked == true
                    }
            }

            else -> {
                viewerFragment.animateVisibility(
                    binding.contentContainer,
                    value as Boolean? != true,
                )
            }
        }
    }
}
