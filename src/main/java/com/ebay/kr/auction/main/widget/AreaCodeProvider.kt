package com.ebay.kr.auction.main.widget

import com.ebay.kr.montelena.TextBuilder

class AreaCodeProvider(private val areaCode: String) : TextBuilder {

    /**
     * Returns the area code given at construction as fixed text for ViewTracker.
     */
    override fun build(): String = areaCode
}
