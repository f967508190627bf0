package com.ebay.kr.auction.oneday.repository

/**
 * The body of a one-day result list request: a keyword (search) or a category, the branch, the
 * sort (0 is left out), the page and the detail filter.
 */
class MartOneDaySearchBody(
    val Keyword: String?,
    val MartCategoryCode: Int?,
    val BranchCode: String?,
    val SortOption: Int?,
    val PageNo: Int,
    val PageSize: Int,
    val DetailFilter: Filter
) {
    class Filter(
        val InnerKeyword: String?,
        val MaxPrice: String?,
        val MinPrice: String?,
        val IsPromotion: Boolean
    )
}
