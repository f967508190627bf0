/*
 * An empty open base class that lets search parameter models extend BaseModel.
 */
package com.ebay.kr.auction.search.v3.data

open class SearchParamsBase : BaseModel() {
}
