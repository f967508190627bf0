/*
 * Returns the area code string it was given, unchanged, whenever build is called.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.UniqueNameBuilder

class AreaCodeValue(private val areaCodeValue: String) : UniqueNameBuilder {
    override fun build(): String {
        return areaCodeValue
    }
}
