/*
 * Returns a constant identifier from build, differing from AltClientIdProvider only in its value.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.montelena.UniqueNameBuilder

class ClientIdProvider : UniqueNameBuilder {
    override fun build(): String {
        return "100002115"
    }
}
