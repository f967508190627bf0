package com.ebay.kr.auction.common

import com.ebay.kr.montelena.AnyBuilder

/**
 * A click's area given by its number (the code names the number only); the tracking stand-in
 * gets it as text.
 */
class AreaCodeSupplier(private val areaNumber: Int) : AnyBuilder {
    override fun build(): Any = areaNumber.toString()
}
