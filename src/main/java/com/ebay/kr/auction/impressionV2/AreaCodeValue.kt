/*
 * Supplies a fixed string through UniqueNameBuilder, and build returns the constructor value
 * unchanged.
 */
package com.ebay.kr.auction.impressionV2

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeValue(private val areaCode: String) : UniqueNameBuilder {

    override fun build(): String {
        return areaCode
    }
}
