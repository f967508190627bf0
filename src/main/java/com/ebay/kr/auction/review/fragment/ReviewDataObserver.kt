/*
 * Handles newly loaded review data by binding it to the views and then choosing the first step;
 * null data is ignored.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import app.review.ReviewWriteData

class ReviewDataObserver(private val fragment: ReviewWriteFragment) : (ReviewWriteData?) -> Unit {
    override fun invoke(data: ReviewWriteData?) {
        with(data){
            if(this != null) {
                fragment.withBinding(ReviewDataBinder(fragment, this))

                // When the view model's isFirstAndNotRegReview check holds, the flow starts at
                // RatingStar; otherwise it starts at WriteReview.
                if ((fragment.viewModel as ReviewWriteViewModel).isFirstAndNotRegReview())
                    (fragment.viewModel as ReviewWriteViewModel).setStep(ReviewWriteFragment.ReviewStep.RatingStar)
                else
                    (fragment.viewModel as ReviewWriteViewModel).setStep(ReviewWriteFragment.ReviewStep.WriteReview)
            }
        }
    }
}
