/*
 * Open BaseModel subclass with no members, extended by LinkListSection.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelE : BaseModel()
