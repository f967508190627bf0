/*
 * Wraps a fixed string as a UniqueNameBuilder whose build returns it unchanged.
 */
package com.ebay.kr.auction.impressionV2

import com.ebay.kr.montelena.UniqueNameBuilder

class PageIdValue(private val pageId: String) : UniqueNameBuilder {

    override fun build(): String {
        return pageId
    }
}
