package com.ebay.kr.auction.smiledelivery.fragment

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

/**
 * The origin sent with a click on the close button of the urgent notice.
 */
class PageButtonClickListener(private val extra: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? = extra.origin
}
