/*
 * Copies loaded review-write data into the write screen: the title, an input hint built from
 * reward write guides, the product image, the name, the option name and any earlier review text.
 */
package com.ebay.kr.auction.review.fragment

import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toCharSequence
import app.review.ReviewWriteData

class ReviewDataBinder(
        private val fragment: ReviewWriteFragment,
        private val data: ReviewWriteData
) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        with(fragment.context) {
            // If the fragment has no context, the title and the hint keep their previous values,
            // because both need a Context.
            if (this != null) {
                binding.tvTitle.text = data.title?.toChar(this, isNoneSpace = false)
                binding.etInputText.hint = data.cashReward?.writeGuides?.toCharSequence(this)
            }
        }
        with(data.imageUrl) {
            if (this != null) {
                binding.ivImage.displayImage(this)
            }
        }
        binding.tvName.text = data.name
        binding.tvOptionName.run {
            // A null or empty option name hides the line instead of showing blank text.
            isVisible = !data.optionName.isNullOrEmpty()
            if (isVisible) {
                text = data.optionName
            }
        }
        // If there is no earlier review, the input is cleared with an empty string.
        binding.etInputText.setText(data.reviewData?.reviewText ?: "")
    }
}
