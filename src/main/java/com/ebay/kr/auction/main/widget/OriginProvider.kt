/*
 * Gives a view tracker the tracking data's origin, read again on each build call.
 */
package com.ebay.kr.auction.main.widget

import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.AnyBuilder

class OriginProvider(private val data: UtsTrackingData) : AnyBuilder {

    override fun build(): Any? = data.origin
}
