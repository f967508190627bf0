/*
 * List entry for one FilterOption; the option is null when none is passed.
 */
package com.ebay.kr.auction.search.v3.data

open class TierListEntryItem(
    val model: FilterOption? = null
) : BaseModel()
