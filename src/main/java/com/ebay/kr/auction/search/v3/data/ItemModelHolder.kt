/*
 * Wraps an optional brand option in a BaseModel, null by default.
 */
package com.ebay.kr.auction.search.v3.data

open class ItemModelHolder(val model: BrandCategoryData.BrandOption? = null) : BaseModel()
