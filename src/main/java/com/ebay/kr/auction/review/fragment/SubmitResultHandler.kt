/*
 * When a register result arrives, the view model moves to the RegReview step, and a null result
 * keeps the current step. ScreenModeChangeHandler takes no action for RegReview.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import app.review.RegisterResultData

class SubmitResultHandler(private val fragment: ReviewWriteFragment) : (RegisterResultData?) -> Unit {
    override fun invoke(data: RegisterResultData?) {
        with(data) {
            if (this != null) {
                (fragment.viewModel as ReviewWriteViewModel).setStep(ReviewWriteFragment.ReviewStep.RegReview)
            }
        }
    }
}
