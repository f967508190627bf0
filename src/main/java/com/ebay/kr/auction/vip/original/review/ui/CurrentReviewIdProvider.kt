/*
 * Reads the viewer fragment's current review at each build call, returning its area code JSON, or
 * null when there is no review.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.montelena.AnyBuilder

class CurrentReviewIdProvider(
    private val viewerFragment: ReviewViewerFragment,
) : AnyBuilder {
    override fun build(): Any? = viewerFragment.currentReview?.areaCodeJson
}
