/*
 * Wires three views of the point-gauge layout to click tracking. Each view gets its own
 * ViewTracker with a log-name builder and a click listener, and then bindListeners is called. The
 * modified OK button and the confirm button both finish the activity, and the point container's
 * clicks go to RewardNoticeClickListener.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.databinding.PointGaugeBinding
import com.ebay.kr.montelena.ViewTracker

class ReviewCompletedBindingAction(private val fragment: ReviewCompletedFragment) : (PointGaugeBinding) -> Unit {
    override fun invoke(binding: PointGaugeBinding) {
        with(binding.tvModifiedOkButton) {
            ViewTracker(this).apply {
                setUniqueNameBuilder(ModifiedOkLogId())
                setClickListener(CloseClickListener(fragment))
                bindListeners()
            }
        }

        with(binding.tvConfirmButton) {
            ViewTracker(this).apply {
                setUniqueNameBuilder(ConfirmLogId())
                setClickListener(ConfirmClickListener(fragment))
                bindListeners()
            }
        }

        with(binding.llPointContainerClick) {
            ViewTracker(this).apply {
                setUniqueNameBuilder(PointContainerClickLogId())
                setClickListener(RewardNoticeClickListener(fragment))
                bindListeners()
            }
        }
    }
}
