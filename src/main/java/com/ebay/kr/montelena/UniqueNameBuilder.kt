/*
 * Contract for producing a non-null unique name string.
 */
package com.ebay.kr.montelena

interface UniqueNameBuilder {
    fun build(): String
}
