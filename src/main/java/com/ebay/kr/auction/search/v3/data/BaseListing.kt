/*
 * Listing base type that adds no fields or behavior to BaseModel.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseListing : BaseModel()
