/*
 * Gson model wrapping an optional SmileClubInfo parsed from "smileClubInfo".
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class ExtraData(
    @SerializedName("smileClubInfo")
    val smileClubInfo: SmileClubInfo?
)
