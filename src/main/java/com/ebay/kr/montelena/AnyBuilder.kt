/*
 * Contract for producing one value of any type, or null.
 */
package com.ebay.kr.montelena

interface AnyBuilder {
    fun build(): Any?
}
