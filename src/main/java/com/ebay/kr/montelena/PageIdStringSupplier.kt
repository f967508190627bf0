/*
 * Wraps a page id lambda as a UniqueNameBuilder, invoking it again on each build.
 */
package com.ebay.kr.montelena

class PageIdStringSupplier(private val pageIdBuilder: () -> String) : UniqueNameBuilder {
    override fun build(): String {
        return pageIdBuilder()
    }
}
