/*
 * Contract for producing one string value, which may be null.
 */
package com.ebay.kr.montelena

interface StringBuilderSource {
    fun build(): String?
}
