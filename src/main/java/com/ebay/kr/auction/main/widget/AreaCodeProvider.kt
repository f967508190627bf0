/*
 * Supplies a fixed area code as a view tracker's unique name.
 */
package com.ebay.kr.auction.main.widget

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeProvider(private val areaCode: String) : UniqueNameBuilder {

    override fun build(): String = areaCode
}
