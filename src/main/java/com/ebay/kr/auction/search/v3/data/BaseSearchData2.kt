/*
 * Open base for search data models that adds no members of its own to BaseModel.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseSearchData2 : BaseModel()
