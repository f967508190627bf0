/*
 * Implements UniqueNameBuilder by returning one fixed identifier on every build call.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.montelena.UniqueNameBuilder

class AltClientIdProvider : UniqueNameBuilder {
    override fun build(): String {
        return "100002116"
    }
}
