/*
 * Wraps a fixed extra string so a view tracker can read it back.
 */
package com.ebay.kr.mage.core.tracker.api

import com.ebay.kr.montelena.AnyBuilder

class ExtraValueSupplier(
    private val extraValue: String
): AnyBuilder {

    override fun build(): Any? = extraValue

}
