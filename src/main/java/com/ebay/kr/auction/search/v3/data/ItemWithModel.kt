/*
 * List entry carrying the SearchFilterData it shows, set once at construction.
 */
package com.ebay.kr.auction.search.v3.data

open class ItemWithModel(
    val model: SearchFilterData
) : BaseModel()
