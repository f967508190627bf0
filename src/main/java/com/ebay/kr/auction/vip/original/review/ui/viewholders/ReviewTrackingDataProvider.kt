/*
 * Hands over the review's areaCodeJson as tracking data each time build is called.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.montelena.AnyBuilder

class ReviewTrackingDataProvider(private val item: Review) : AnyBuilder {
    override fun build(): Any? = item.areaCodeJson
}
