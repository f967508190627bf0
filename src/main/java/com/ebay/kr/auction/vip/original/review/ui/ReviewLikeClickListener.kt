package com.ebay.kr.auction.vip.original.review.ui

import android.view.View
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel

class ReviewLikeClickListener(private val viewerFragment: ReviewViewerFragment) : View.OnClickListener {
    /**
     * Rebinds with whatever prepareReview returns for the current review; a null current review is
     * passed through unchanged.
     */
    override fun onClick(v: View) {
        viewerFragment.
            bindReview(
                review =
                    (viewerFragment.viewModel as ReviewViewModel)
                        .prepareReview(viewerFragment.currentReview),
            )
    }
}
