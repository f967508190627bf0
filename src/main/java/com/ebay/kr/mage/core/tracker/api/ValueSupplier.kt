/*
 * Holds any value, null included, and returns it unchanged on build.
 */
package com.ebay.kr.mage.core.tracker.api

import com.ebay.kr.montelena.AnyBuilder

class ValueSupplier(
    private val value: Any?
): AnyBuilder {

    override fun build(): Any? = value

}
