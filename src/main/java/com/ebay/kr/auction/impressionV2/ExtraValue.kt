/*
 * Exposes a fixed string through AnyBuilder, and build returns it as is.
 */
package com.ebay.kr.auction.impressionV2

import com.ebay.kr.montelena.AnyBuilder

class ExtraValue(private val extra: String) : AnyBuilder {

    override fun build(): Any? {
        return extra
    }
}
