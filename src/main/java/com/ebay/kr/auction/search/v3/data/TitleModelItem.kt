/*
 * List entry wrapping a TierBadge title model, fixed at construction.
 */
package com.ebay.kr.auction.search.v3.data

open class TitleModelItem(val model: TierBadge) : BaseModel()
