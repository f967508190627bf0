/*
 * Wraps one LinkItem in a BaseModel together with an Int rank and a last Boolean flag.
 */
package com.ebay.kr.auction.search.v3.data

open class RankedItem(val rank: Int, val model: LinkListSection.LinkItem, val last: Boolean) : BaseModel()
