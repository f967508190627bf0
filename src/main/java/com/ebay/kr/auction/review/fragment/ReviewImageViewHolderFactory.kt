/*
 * Builds a review item view holder for the parent, handing it the fragment's view model.
 */
package com.ebay.kr.auction.review.fragment

import android.view.ViewGroup
import com.ebay.kr.auction.review.adapter.viewholder.ReviewItemViewHolder

/**
 * 리뷰 이미지 목록의 ViewHolder 생성 함수.
 */
class ReviewImageViewHolderFactory(
    private val fragment: ReviewWriteFragment,
) : (ViewGroup) -> ReviewItemViewHolder {
    override fun invoke(parent: ViewGroup): ReviewItemViewHolder =
        ReviewItemViewHolder(parent, fragment.viewModel)
}
