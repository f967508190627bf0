/*
 * Adds no members; it is the open BaseModel subtype that ConditionGroup extends.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseConditionData : BaseModel()
