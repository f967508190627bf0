/*
 * Returns the area code JSON of the one review fixed at construction, whatever the viewer shows
 * later.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.montelena.AnyBuilder

class InlinedReviewIdProvider(
    private val review: Review,
) : AnyBuilder {
    override fun build(): Any? = review.areaCodeJson
}
