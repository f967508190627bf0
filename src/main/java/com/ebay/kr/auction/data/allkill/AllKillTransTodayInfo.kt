/*
 * Carries an icon URL and a list of display texts read by Gson; either may be null.
 */
package com.ebay.kr.auction.data.allkill

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class AllKillTransTodayInfo(
        @SerializedName("TransTodayInfoIconUrl") val transTodayInfoIconUrl: String?,
        @SerializedName("TransTodayInfoText") val transTodayInfoText: List<DisplayText>?
)
