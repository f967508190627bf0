/*
 * Holds the good and bad UxElement parts of a rating; both are nullable.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class RatingDetail {
    @SerializedName("good")
    val good: UxElement? = null

    @SerializedName("bad")
    val bad: UxElement? = null
}
