/*
 * Focuses the review input field, moves the cursor past the last character and opens the keyboard.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.ReviewWriteBinding

/**
 * EditText에 포커스를 주고 커서를 끝으로 이동하며 키보드를 표시.
 */
internal class FocusInputTextAction(
    private val binding: ReviewWriteBinding
) : () -> Unit {
    override fun invoke() {
        binding.etInputText.requestFocus()
        // With 12 characters the selection goes to 12; null text skips this.
        binding.etInputText.text?.let {
            binding.etInputText.setSelection(it.length)
        }
        AuctionTextUtils.setKeyboardVisible(binding.etInputText, true)
    }
}
