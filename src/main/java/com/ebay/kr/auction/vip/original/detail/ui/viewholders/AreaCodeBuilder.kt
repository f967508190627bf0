/*
 * Returns the area code passed at construction, unchanged, as the built name.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeBuilder(private val areaCode: String) : UniqueNameBuilder {

    override fun build(): String {
        return areaCode
    }
}
