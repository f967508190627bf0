/*
 * Fills the point-gauge layout once a review is saved, and isNew chooses between the registration
 * group and the modified group. For a new review it shows the result text, an optional
 * reward-guide container and an optional cash message. For a modified review it only sets the
 * result text as the title.
 */
package com.ebay.kr.auction.review.fragment

import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.PointGaugeBinding
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toCharSequence
import app.review.RegisterResultData

class ModifiedContentBinder(
        val isNew: Boolean,
        private val resultData: RegisterResultData,
        private val fragment: ReviewCompletedFragment
) : (PointGaugeBinding) -> Unit {
    override fun invoke(binding: PointGaugeBinding) {
        binding.registerGroup.isVisible = isNew
        binding.gModifiedGroup.isVisible = !isNew

        // The reward container is shown only for a new review whose cash reward has a reward
        // guide; a null cashReward hides it.
        binding.llPointContainerClick.isVisible = if(isNew) resultData.cashReward?.rewardGuide != null else false

        if (isNew) {
            with(fragment.context) {
                this?.run { binding.tvItemText.text = resultData.resultText?.toChar(this, isNoneSpace = false) }
            }

            binding.tvPointText.run {
                isVisible = resultData.cashReward?.isReviewCashApply == true
                if(isVisible) {
                    context?.let {
                        // Puts the amount message before the text message and skips whichever one
                        // is null, so an empty list is passed when both are missing.
                        text = mutableListOf<DisplayText>().apply {
                            resultData.cashReward?.reviewCashAmountMessage?.let { displayText -> add(displayText) }
                            resultData.cashReward?.reviewCashTextMessage?.let { displayText -> add(displayText) }
                        }.toCharSequence(it)
                    }
                }
            }
        } else {
            with(fragment.context) {
                this?.run { binding.tvModifiedTitleText.text = resultData.resultText?.toChar(this, isNoneSpace = false) }
            }
        }
    }
}
