/*
 * View-option base type that adds nothing to BaseModel's JSON-mapped name fields.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseViewData : BaseModel()
