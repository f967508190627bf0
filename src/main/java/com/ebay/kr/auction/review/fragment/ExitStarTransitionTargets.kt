/*
 * Adds star views 1 to 4 to a transition; ReviewWriteExitBinder uses it as the extra of the star 0
 * item, so all five stars take part in that item's transition.
 */
package com.ebay.kr.auction.review.fragment

import androidx.transition.Transition
import com.ebay.kr.auction.databinding.ReviewWriteBinding

class ExitStarTransitionTargets(private val binding: ReviewWriteBinding) : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        transition.addTarget(binding.ivStar1)
        transition.addTarget(binding.ivStar2)
        transition.addTarget(binding.ivStar3)
        transition.addTarget(binding.ivStar4)
    }
}
