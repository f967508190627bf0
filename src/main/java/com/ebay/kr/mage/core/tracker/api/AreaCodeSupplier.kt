/*
 * Hands a fixed area code to a view tracker as its unique name.
 */
package com.ebay.kr.mage.core.tracker.api

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeSupplier(
    private val areaCode: String
): UniqueNameBuilder {

    override fun build(): String = areaCode

}
