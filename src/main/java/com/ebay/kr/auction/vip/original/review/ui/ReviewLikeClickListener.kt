package com.ebay.kr.auction.vip.original.review.ui

import android.view.View
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel

class ReviewLikeClickListener(private val viewerFragment: ReviewViewerFragment) : View.OnClickListener {
    /**
     * Toggles the like of the current review and rebinds with the result; a null current review is
     * passed through unchanged.
     */
    override fun onClick(v: View) {
        viewerFragment.
            bindReview(
                review =
                    (viewerFragment.viewModel as ReviewViewModel)
                        .onToggleLike(viewerFragment.currentReview),
            )
    }
}
