/*
 * Wraps a required, non-null TierBadge in a BaseModel.
 */
package com.ebay.kr.auction.search.v3.data

open class ModelWrapper(val model: TierBadge) : BaseModel()
