/*
 * Returns the page id string it was given, unchanged, from build.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.UniqueNameBuilder

class PageIdValue(private val pageId: String) : UniqueNameBuilder {
    override fun build(): String {
        return pageId
    }
}
