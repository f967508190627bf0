package com.ebay.kr.auction.search.v3.data

/**
 * Empty open base; subclasses only inherit from BaseDesignItem through it.
 */
open class SearchStateBase : BaseDesignItem() {

}
