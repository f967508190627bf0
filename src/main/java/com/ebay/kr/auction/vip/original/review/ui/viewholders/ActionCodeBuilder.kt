/*
 * Passes a given code string through unchanged as a UniqueNameBuilder name.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class ActionCodeBuilder(private val aCode: String) : UniqueNameBuilder {
    override fun build(): String {
        return aCode
    }
}
