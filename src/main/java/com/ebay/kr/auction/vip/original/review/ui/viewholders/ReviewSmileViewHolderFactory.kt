/*
 * Builds a ThumbnailReviewViewHolder for the image strip and passes along the view model of the
 * row holder that created this factory.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.ViewGroup

class ReviewSmileViewHolderFactory(private val holder: ReviewListViewHolder) :
    ((ViewGroup) -> ThumbnailReviewViewHolder) {
    override fun invoke(parent: ViewGroup): ThumbnailReviewViewHolder {
        return ThumbnailReviewViewHolder(parent, holder.viewModel)
    }
}
