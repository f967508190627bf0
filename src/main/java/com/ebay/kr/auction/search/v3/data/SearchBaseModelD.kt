/*
 * Open BaseModel subclass with no members, extended by ItemListSection.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelD : BaseModel()
