/*
 * Adds no members; it is the open BaseModel subtype that FilterGroup extends.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseFilterData : BaseModel()
