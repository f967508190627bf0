/*
 * Forwards only failed page loads to the viewer fragment, passing an empty message when none is
 * given; other statuses are ignored.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.mage.arch.event.PageLoadStatus

internal class ReviewViewerLoadStateHandler(
    private val viewerFragment: ReviewViewerFragment,
) : (PageLoadStatus, String?) -> Unit {
    override fun invoke(status: PageLoadStatus, errorMessage: String?) {
        if (status == PageLoadStatus.FAILED) {
            viewerFragment.onNextPageFetchFailed(errorMessage.orEmpty())
        }
    }
}
