/*
 * Open BaseModel subclass with no members, extended by DescriptionFilterBlock.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelC : BaseModel()
