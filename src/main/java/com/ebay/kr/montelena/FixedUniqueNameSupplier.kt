/*
 * Supplies a UniqueNameBuilder that returns the same constructor string on every build.
 */
package com.ebay.kr.montelena

/** uniqueName에 대한 UniqueNameBuilder를 구현합니다. */
class FixedUniqueNameSupplier(private val uniqueName: String) : UniqueNameBuilder {
    override fun build(): String {
        return uniqueName
    }
}
