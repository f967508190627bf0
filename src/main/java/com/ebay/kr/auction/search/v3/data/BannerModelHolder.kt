/*
 * Wraps an optional brand-category option in a BaseModel, null by default.
 */
package com.ebay.kr.auction.search.v3.data

open class BannerModelHolder(val model: BrandCategoryData.CategoryOption? = null) : BaseModel()
