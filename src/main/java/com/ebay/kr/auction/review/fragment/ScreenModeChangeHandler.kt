/*
 * Routes each step from the view model to a screen change on the fragment: RatingStar shows the
 * rating screen and WriteReview shows the writing screen. Any other step, such as RegReview, and
 * null leave the screen as it is.
 */
package com.ebay.kr.auction.review.fragment

class ScreenModeChangeHandler(private val fragment: ReviewWriteFragment) : (ReviewWriteFragment.ReviewStep?) -> Unit {
    override fun invoke(screen: ReviewWriteFragment.ReviewStep?) {
        with(screen) {
            if (this != null) {
                when (this) {
                    ReviewWriteFragment.ReviewStep.RatingStar -> {
                        fragment.changeRatingStarScreen()
                    }
                    ReviewWriteFragment.ReviewStep.WriteReview -> {
                        fragment.changeWriteScreen()
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
