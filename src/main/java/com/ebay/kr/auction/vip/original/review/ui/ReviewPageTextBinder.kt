/*
 * Shows the viewer's position as the current page and the total count, each passed through
 * formatNumberOrZero and joined by a slash, with the current page first.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.mage.common.extension.formatNumberOrZero
import com.ebay.kr.mage.common.extension.setPrecomputedText

internal class ReviewPageTextBinder(
    private val viewerFragment: ReviewViewerFragment,
) : (ReviewBinding) -> Unit {
    override fun invoke(binding: ReviewBinding) {
        binding.pageText.setPrecomputedText(
            "${viewerFragment.currentPage.formatNumberOrZero()}/${viewerFragment.totalCount.formatNumberOrZero()}",
        )
    }
}
