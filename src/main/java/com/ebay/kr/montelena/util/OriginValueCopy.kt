/*
 * Returns its stored origin string as an Any each time build runs.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.AnyBuilder

class OriginValueCopy(private val originValue: String) : AnyBuilder {
    override fun build(): Any? {
        return originValue
    }
}
