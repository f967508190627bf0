/*
 * Plays the enter animation of the review-write screen and is reached through DelayedSceneRevealer
 * when rating star data is present. It loads target constraints from a layout resource and builds
 * a staggered transition set. It then begins a delayed transition on the scene root and applies
 * the constraints, so the layout change animates. After that, the benefit balloon is given the
 * basic cash messages.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import app.review.TransitionItem
import app.review.TransitionSetFactory

class ReviewWriteEnterBinder(private val fragment: ReviewWriteFragment) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {

        // The target constraints come from the layout resource and not from the live layout, so
        // every view takes its position from that resource.
        val sceneRoot = ConstraintSet().apply {
            this.clone(fragment.context, 2131493220)
            with((fragment.viewModel as ReviewWriteViewModel).data.value) {
                // Without an option name, that line is set to GONE in the target constraints, so
                // the transition does not bring it in; null data counts as empty.
                if (this?.optionName.isNullOrEmpty()) {
                    setVisibility(binding.tvOptionName.id, View.GONE)
                }
            }
        }

        // Items without a delay start at once, and the name, option, stars and score follow at
        // 200, 300, 400 and 500 ms. If the factory returns null, the whole block is skipped,
        // including the balloon text.
        TransitionSetFactory.create(
                items = listOf<TransitionItem>(
                        TransitionItem(
                                target = binding.tvGaugeBar,
                                applyResetScale = true,
                        ),
                        TransitionItem(
                                target = binding.tvTitle,
                                applyResetScale = true,
                        ),
                        TransitionItem(
                                target = binding.rlImage,
                                applyResetScale = true,
                        ),
                        TransitionItem(
                                target = binding.tvName,
                                delay = 200L,
                                applyResetScale = true,
                        ),
                        TransitionItem(
                                target = binding.tvOptionName,
                                delay = 300L,
                                applyResetScale = true,
                        ),
                        TransitionItem(
                                target = binding.ivStar0,
                                delay = 400L,
                                applyResetScale = true,
                                extra = EnterStarTransitionTargets(binding)
                        ),
                        TransitionItem(
                                target = binding.tvScoreText,
                                delay = 500L,
                                applyResetScale = true
                        )
                )
        )?.run {
            // This must come before applyTo, because beginDelayedTransition records the current
            // layout as the start state of the animation.
            TransitionManager.beginDelayedTransition(binding.clSceneRoot, this)
            sceneRoot.applyTo(binding.clSceneRoot)
            fragment.setBenefitBalloonText(
                    (fragment.viewModel as ReviewWriteViewModel).cashRewardData?.isReviewCashApply,
                    (fragment.viewModel as ReviewWriteViewModel).cashRewardData?.basicCashMessages
            )
        }
    }
}
