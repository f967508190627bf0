/*
 * Returns the origin string it was given, unchanged, typed as Any.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.AnyBuilder

class OriginValue(private val originValue: String) : AnyBuilder {
    override fun build(): Any? {
        return originValue
    }
}
