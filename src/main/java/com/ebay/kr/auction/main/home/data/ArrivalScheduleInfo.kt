/*
 * Gson-mapped arrival schedule: nullable display text segments plus a background color string,
 * both defaulting to null.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ArrivalScheduleInfo(

    @SerializedName("scheduleText")
    val scheduleText: List<DisplayText>? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null
)
