/*
 * Pairs each review sort choice with an integer code held in value.
 */
package com.ebay.kr.auction.vip.original.review.data

enum class ReviewSortOrder(val value: Int) {
    Popular(0),
    Latest(1)
}
