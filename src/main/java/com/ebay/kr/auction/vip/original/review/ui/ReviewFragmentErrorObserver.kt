/*
 * Shows the review fragment's empty state with the given message when a page-load status reports
 * FAILED, and ignores every other status.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.mage.arch.event.PageLoadStatus

internal class ReviewFragmentErrorObserver(private val fragment: ReviewFragment) : (PageLoadStatus, String?) -> Unit {
    override fun invoke(status: PageLoadStatus, message: String?) {
        if (status == PageLoadStatus.FAILED) {
            fragment.showEmptyState(message)
        }
    }
}
