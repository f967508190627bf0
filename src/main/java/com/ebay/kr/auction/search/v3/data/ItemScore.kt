/*
 * Gson model of an item's rating: a numeric score with its description, a visibility flag, and
 * feedback and pay count elements. Score defaults to 0 and the flag to false when the JSON lacks
 * them.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class ItemScore {
    @SerializedName("feedbackCount")
    var feedbackCount: UxElement? = null

    @SerializedName("itemScoreVisible")
    var isScoreVisible = false

    @SerializedName("payCount")
    var payCount: UxElement? = null

    @SerializedName("itemScore")
    var score = 0f

    @SerializedName("itemScoreDescription")
    var scoreDescription: String? = null
}
