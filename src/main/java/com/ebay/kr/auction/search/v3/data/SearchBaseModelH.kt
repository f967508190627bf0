/*
 * Open BaseModel subclass with no members, extended by TextPairModel.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelH : BaseModel()
