/*
 * Turns a string lambda into a UniqueNameBuilder, evaluating it again on every build call.
 */
package com.ebay.kr.montelena

/** uniqueName에 대한 UniqueNameBuilder를 구현합니다. */
class UniqueNameSupplier(private val uniqueNameBuilder: () -> String) : UniqueNameBuilder {
    override fun build(): String {
        return uniqueNameBuilder()
    }
}
