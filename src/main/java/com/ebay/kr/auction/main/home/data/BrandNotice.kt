/*
 * Holds a notice read by Gson: an optional icon-text header and a list of text categories.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.LandingIconTextVM
import ad.model.LandingTextVM
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so JSON that lacks either key leaves it null.
 */
data class BrandNotice(
    @SerializedName("header")
    val header: LandingIconTextVM?,
    @SerializedName("categories")
    val categories: List<LandingTextVM>?,
)
