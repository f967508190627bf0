/*
 * Ignores the value of the selected flag and starts the delayed enter scene whenever the view
 * model already holds rating star data; otherwise it does nothing.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel

class ScoreSelectionObserver(private val viewModel: ReviewWriteViewModel, private val fragment: ReviewWriteFragment) : (Boolean?) -> Unit {
    override fun invoke(selected: Boolean?) {
        with(viewModel.ratingStarData.value) {
            if (this != null) {
                fragment.withBinding(DelayedSceneRevealer(fragment))
            }
        }
    }
}
