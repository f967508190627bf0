/*
 * Returns the stored extra string as an Any on every build call.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.AnyBuilder

class ExtraValueCopy(private val extraValue: String) : AnyBuilder {
    override fun build(): Any? {
        return extraValue
    }
}
