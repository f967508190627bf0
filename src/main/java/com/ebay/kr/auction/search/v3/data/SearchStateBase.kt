package com.ebay.kr.auction.search.v3.data

/**
 * Empty open base; subclasses only inherit from BaseModel through it.
 */
open class SearchStateBase : BaseModel() {

}
