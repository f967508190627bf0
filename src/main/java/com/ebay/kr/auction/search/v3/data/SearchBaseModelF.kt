/*
 * Open BaseModel subclass with no members, extended by ResetButtonModel.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchBaseModelF : BaseModel()
