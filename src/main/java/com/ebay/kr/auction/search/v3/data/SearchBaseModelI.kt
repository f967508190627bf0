/*
 * Open BaseModel subclass with no members, usable as a shared parent type.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelI : BaseModel()
