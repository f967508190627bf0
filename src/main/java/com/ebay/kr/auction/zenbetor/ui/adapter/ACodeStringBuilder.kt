/*
 * Returns the aCode it was constructed with, unchanged, as the built name.
 */
package com.ebay.kr.auction.zenbetor.ui.adapter

import com.ebay.kr.montelena.UniqueNameBuilder

class ACodeStringBuilder(val aCode: String): UniqueNameBuilder {
    override fun build(): String {
        return aCode
    }
}
