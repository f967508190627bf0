/*
 * Pairs a related-item URL with a mutable index; data-class equality compares both fields.
 */
package com.ebay.kr.auction.search.v3.data

data class EpinRelatedInfo(
    val epinRelatedItemUrl: String?,
    var index: Int,
)
