package com.ebay.kr.auction.smiledelivery.fragment

import com.ebay.kr.montelena.UniqueNameBuilder

/**
 * The area code of the notice content of the urgent notice, as the click event's name.
 */
class ViewAreaCodeTracker(private val areaCode: String?) : UniqueNameBuilder {
    override fun build(): String = areaCode.orEmpty()
}
