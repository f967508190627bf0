/*
 * Alternate list entry wrapping a TierBadge title model, fixed at construction.
 */
package com.ebay.kr.auction.search.v3.data

open class TitleModelItemAlt(val model: TierBadge) : BaseModel()
