package com.ebay.kr.auction.smiledelivery

import com.ebay.kr.montelena.AnyBuilder

/**
 * The area of a filter list's "show all" click: the page it was made on, the search results
 * ("S") or the listing ("L"), the page types the page logs send.
 */
class ShowAllClickListener(private val isFromSrp: Boolean) : AnyBuilder {
    override fun build(): Any = if (isFromSrp) "S" else "L"
}
