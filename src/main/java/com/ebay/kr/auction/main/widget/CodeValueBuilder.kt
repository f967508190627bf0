/*
 * Supplies a fixed string, the click area code, as a tracker's unique name.
 */
package com.ebay.kr.auction.main.widget

import com.ebay.kr.montelena.UniqueNameBuilder

class CodeValueBuilder(private val aCode: String) : UniqueNameBuilder {
    override fun build(): String {
        return aCode
    }
}
