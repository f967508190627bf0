/*
 * Gson model holding an optional list of thumbnail landing icons.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.LandingIconTextVM
import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("thumbnails")
    val thumbnails: List<LandingIconTextVM>?
)
