/*
 * Returns the area code string it was given, unchanged, on every build call.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeValueCopy(private val areaCodeValue: String) : UniqueNameBuilder {
    override fun build(): String {
        return areaCodeValue
    }
}
