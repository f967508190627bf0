/*
 * Returns the code string it was constructed with as the unique name.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class TrackingCodeBuilder(private val aCode: String) : UniqueNameBuilder {
    override fun build(): String = aCode
}
