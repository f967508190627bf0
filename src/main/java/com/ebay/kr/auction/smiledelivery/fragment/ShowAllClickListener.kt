package com.ebay.kr.auction.smiledelivery.fragment

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

/**
 * The origin sent with a click on the today-close button of the urgent notice.
 */
class ShowAllClickListener(private val extra: UtsTrackingData) : AnyBuilder {
    override fun build(): Any? = extra.origin
}
