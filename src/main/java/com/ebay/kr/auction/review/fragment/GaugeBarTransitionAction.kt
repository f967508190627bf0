/*
 * Animates the gauge bar by building a transition set for the gauge bar view and moving the gauge
 * guideline to 100 percent inside a delayed transition on the root. If the factory returns null,
 * the guideline is not moved.
 */
package com.ebay.kr.auction.review.fragment

import androidx.transition.TransitionManager
import com.ebay.kr.auction.databinding.PointGaugeBinding
import app.review.TransitionItem
import app.review.TransitionSetFactory

object GaugeBarTransitionAction : (PointGaugeBinding) -> Unit {
    override fun invoke(binding: PointGaugeBinding) {
        TransitionSetFactory.create(
                items = listOf<TransitionItem>(
                        TransitionItem(
                                target = binding.ivGaugeBar
                        )
                )
        )?.run {
            binding.glGaugeGuide.setGuidelinePercent(1.0f)
            TransitionManager.beginDelayedTransition(binding.root, this)
        }
    }
}
