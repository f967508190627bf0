/*
 * Supplies, through build, the areaCodeJson value of the review image it was created with.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.montelena.AnyBuilder

class ReviewImageUrlProvider(
    private val reviewImage: ReviewImage,
) : AnyBuilder {
    override fun build() = reviewImage.areaCodeJson
}
