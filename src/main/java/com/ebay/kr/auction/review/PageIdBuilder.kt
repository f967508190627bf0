/*
 * Supplies one fixed page id string to the tracking library's unique-name building.
 */
package com.ebay.kr.auction.review

import com.ebay.kr.montelena.UniqueNameBuilder

class PageIdBuilder : UniqueNameBuilder {
    override fun build(): String = "100002031"
}
