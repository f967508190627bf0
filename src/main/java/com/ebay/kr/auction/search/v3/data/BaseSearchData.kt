/*
 * Adds no members; it is the open BaseModel subtype that BrandCategoryData extends.
 */
package com.ebay.kr.auction.search.v3.data

open class BaseSearchData : BaseModel()
