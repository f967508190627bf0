/*
 * Hands the same parameter map it was given to a tracker on each build.
 */
package com.ebay.kr.mage.core.tracker.api

import com.ebay.kr.montelena.MapBuilder

class ParamsSupplier(
    private val paramsValue: HashMap<String, Any>
): MapBuilder {

    override fun build(): HashMap<String, Any>? = paramsValue

}
