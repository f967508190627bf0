/*
 * Adds no members; it is the open BaseModel subtype that RatingInfo extends.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseRatingData : BaseModel()
