/*
 * Submits the input text through the view model when the fragment's isValidReview check passes.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View
import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel

/**
 * 리뷰 등록 버튼 클릭 시 유효한 리뷰이면 입력 내용을 등록.
 */
class ReviewSubmitClickListener(
    private val fragment: ReviewWriteFragment,
    private val binding: ReviewWriteBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is read at click time; a failed check makes the click a no-op.
        if (fragment.isValidReview()) {
            (fragment.viewModel as ReviewWriteViewModel).submitReview(binding.etInputText.text.toString())
        }
    }
}
