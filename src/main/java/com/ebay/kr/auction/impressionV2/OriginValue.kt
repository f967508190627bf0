/*
 * Wraps a fixed origin string as an AnyBuilder whose build returns it unchanged.
 */
package com.ebay.kr.auction.impressionV2

import com.ebay.kr.montelena.AnyBuilder

class OriginValue(private val origin: String) : AnyBuilder {

    override fun build(): Any? {
        return origin
    }
}
