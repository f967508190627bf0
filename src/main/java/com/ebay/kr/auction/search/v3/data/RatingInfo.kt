/*
 * Gson-mapped rating block: one RatingDetail plus three optional strings, each null when its key
 * is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class RatingInfo : BaseRatingData() {
    @SerializedName("rating")
    val rating: RatingDetail? = null

    @SerializedName("ratingKeyword")
    val ratingKeyword: String? = null

    @SerializedName("subSentence")
    val subSentence: String? = null

    @SerializedName("guideTextAfterRating")
    val guideTextAfterRating: String? = null
}
