/*
 * Wraps a lambda producing a nullable parameter map as a MapBuilder, calling it anew per build.
 */
package com.ebay.kr.montelena

/** params에 대한 MapBuilder를 구현합니다. */
class ParamsMapSupplier(private val paramsBuilder: () -> HashMap<String, Any>?) : MapBuilder {
    override fun build(): HashMap<String, Any>? {
        return paramsBuilder()
    }
}
