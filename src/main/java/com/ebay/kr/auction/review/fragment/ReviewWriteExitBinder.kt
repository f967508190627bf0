/*
 * Animates the review-write screen into a second layout that is loaded as a ConstraintSet from a
 * layout resource. The layout is applied under a delayed transition built from a staggered list of
 * items. Alongside it, fade animations hide the title, image and option name and reveal the review
 * box, help text and submit button. The balloon then shows the additional cash messages instead of
 * the basic ones.
 */
package com.ebay.kr.auction.review.fragment

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.ext.startFadeOutAnimation
import com.ebay.kr.auction.review.ext.startFadeInAnimation
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import app.review.TransitionItem
import app.review.TransitionSetFactory

class ReviewWriteExitBinder(private val fragment: ReviewWriteFragment) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        val sceneRoot = ConstraintSet().apply {
            this.clone(fragment.context, 2131493221)
        }

        // The name, stars and score wait 200 ms, and the review box, help text and submit button
        // wait 300, 500 and 700 ms. The submit item's extra also sets that transition's duration
        // to 600 ms.
        TransitionSetFactory.create(
                items = listOf<TransitionItem>(
                        TransitionItem(
                                target = binding.tvGaugeBar,
                        ),
                        TransitionItem(
                                target = binding.tvTitle,
                        ),
                        TransitionItem(
                                target = binding.rlImage,
                        ),
                        TransitionItem(
                                target = binding.tvName,
                                delay = 200L
                        ),
                        TransitionItem(
                                target = binding.tvOptionName,
                        ),
                        TransitionItem(
                                target = binding.ivStar0,
                                delay = 200L,
                                extra = ExitStarTransitionTargets(binding)
                        ),
                        TransitionItem(
                                target = binding.tvScoreText,
                                delay = 200L
                        ),
                        TransitionItem(
                                target = binding.rwClReview,
                                delay = 300L,
                        ),
                        TransitionItem(
                                target = binding.llHelpText,
                                delay = 500L,
                        ),
                        TransitionItem(
                                target = binding.tvBtnSubmit,
                                delay = 700L,
                                extra = { it.duration = 600L }
                        )
                )
        )?.run {
            // The constraints must be applied after beginDelayedTransition, so the change is
            // captured and animated instead of jumping.
            TransitionManager.beginDelayedTransition(binding.clSceneRoot, this)
            sceneRoot.applyTo(binding.clSceneRoot)
            // These three views fade out over 500 ms while the transition moves them.
            binding.tvTitle.startFadeOutAnimation(duration = 500L)
            binding.rlImage.startFadeOutAnimation(duration = 500L)
            binding.tvOptionName.startFadeOutAnimation(duration = 500L)
            fragment.setBenefitBalloonText(
                    (fragment.viewModel as ReviewWriteViewModel).cashRewardData?.isReviewCashApply,
                    (fragment.viewModel as ReviewWriteViewModel).cashRewardData?.additionalCashMessages
            )
            // Each fade-in offset equals the view's transition delay (300, 500 and 700 ms), and
            // the submit fade lasts 600 ms like its transition, so movement and fading start
            // together.
            binding.rwClReview.startFadeInAnimation(duration = 500L, startOffset = 300L)
            binding.llHelpText.startFadeInAnimation(duration = 500L, startOffset = 500L)
            binding.tvBtnSubmit.startFadeInAnimation(duration = 600L, startOffset = 700L)
        }

    }

}
