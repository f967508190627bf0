/*
 * Applies visibility to the review-write binding: the not-available text is always hidden, and
 * exactly one of the list and the empty layout is visible.
 */
package com.ebay.kr.auction.review.fragment

import android.view.View
import com.ebay.kr.auction.databinding.ReviewWriteBinding

/**
 * 이미지 목록 유무에 따라 목록과 빈 화면의 가시성을 갱신.
 */
internal class ReviewListVisibilityUpdater(
    private val isNotEmpty: Boolean
) : (ReviewWriteBinding) -> Unit {
    override fun invoke(p: ReviewWriteBinding) {
        p.run {
            tvNotAvailable.visibility = View.GONE
            rvcList.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
            llImageEmpty.visibility = if (isNotEmpty) View.GONE else View.VISIBLE
        }
    }
}
