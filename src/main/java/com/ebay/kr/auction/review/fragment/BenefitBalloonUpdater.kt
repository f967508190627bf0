/*
 * Shows the benefit balloon only when the cash flag is exactly true, the texts list is non-empty
 * and the fragment still has a context; in every other case the balloon is hidden.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence

/**
 * 적립금 혜택 표시: 리뷰 적립금 적용 시 tvBenefitBalloon에 텍스트를 설정하고 가시성을 제어.
 */
internal class BenefitBalloonUpdater(
    private val fragment: ReviewWriteFragment,
    private val isReviewCashApply: Boolean?,
    private val texts: List<DisplayText>?,
) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        // A null flag counts as false, and a fragment without a context yields null here, which
        // hides the balloon.
        val ctx = if (isReviewCashApply == true && !texts.isNullOrEmpty()) {
            fragment.context
        } else null
        if (ctx != null) {
            binding.tvBenefitBalloon.text = texts?.toCharSequence(ctx)
        }
        binding.tvBenefitBalloon.visibility = if (ctx != null) View.VISIBLE else View.GONE
    }
}
