/*
 * Open BaseModel subclass with no members, extended by SortAndViewSection.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelG : BaseModel()
