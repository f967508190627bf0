/*
 * Carries a nullable integer status read from the JSON key "status".
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class SmileClubInfo(
    @SerializedName("status")
    val status: Int?,
)
