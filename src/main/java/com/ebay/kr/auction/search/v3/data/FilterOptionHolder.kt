/*
 * Wraps an optional FilterOption in a BaseModel, null by default.
 */
package com.ebay.kr.auction.search.v3.data

open class FilterOptionHolder(val model: FilterOption? = null) : BaseModel()
