/*
 * Base for like entries read by Gson: first and last position flags, a more flag and a numeric
 * like type.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

open class LikeBase {
    @SerializedName("isFirstItem")
    var isFirstItem: Boolean = false
    @SerializedName("isLastItem")
    var isLastItem: Boolean = false

    @SerializedName("isMore")
    var isMore: Boolean = false

    @SerializedName("LikeType")
    var likeType: Int = 0
}
