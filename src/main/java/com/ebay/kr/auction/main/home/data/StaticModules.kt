/*
 * Gson model for the home screen's static modules: two circle floating banners and a popup notice.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.google.gson.annotations.SerializedName

/**
 * Each module is nullable, so one that is missing from the JSON stays null.
 */
data class StaticModules(
    @SerializedName("circleFloating")
    val circleFloating: Banner?,
    @SerializedName("circleFloatingMegaSponsor")
    val circleFloatingMegaSponsor: Banner?,
    @SerializedName("popupNotice")
    val popupNotice: HomePopupNotice?,
)
