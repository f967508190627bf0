/*
 * Returns its constructor's area code unchanged; TrackingBinder uses it as unique name.
 */
package com.ebay.kr.auction.main.common

import com.ebay.kr.montelena.UniqueNameBuilder

class AcodeValueBuilder(private val aCode: String) : UniqueNameBuilder {
    override fun build(): String {
        return aCode
    }
}
