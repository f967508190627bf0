package com.ebay.kr.auction.oneday.activity

/**
 * Picks the items of one row kind of the promotion page and wires each new holder of it to the page.
 */
interface ItemBinder<H> {
    fun accepts(item: Any?): Boolean

    fun attach(holder: H) {}
}
