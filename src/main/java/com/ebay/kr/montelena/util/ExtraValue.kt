/*
 * Returns the extra string it was given, unchanged, typed as Any.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.AnyBuilder

class ExtraValue(private val extraValue: String) : AnyBuilder {
    override fun build(): Any? {
        return extraValue
    }
}
