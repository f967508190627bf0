/*
 * Switches the review write layout to its not-available state: the message view becomes visible,
 * while the list and the empty-image views are set to GONE.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toChar

internal class ReviewEmptyStateBinder(
    private val fragment:       ReviewWriteFragment,
    private val displayText:    DisplayText
) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        binding.tvNotAvailable.visibility = View.VISIBLE
        binding.rvcList.visibility        = View.GONE
        binding.llImageEmpty.visibility   = View.GONE

        // The text is set only while the fragment has a context; without one, the message view is
        // still made visible but keeps whatever text it already held.
        fragment.context?.let { c ->
            binding.tvNotAvailable.text = displayText.toChar(c, isNoneSpace = false)
        }
    }
}
