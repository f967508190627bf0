/*
 * Holds an update popup payload as Gson maps it from JSON. The outer object carries the notice's
 * sequence, title and date range as raw strings, and nests PopupInfo, which nests ButtonInfo for
 * the button. Every parameter has a default, so Kotlin emits a no-argument constructor and absent
 * keys keep those defaults.
 */
package com.ebay.kr.auction.data

import com.google.gson.annotations.SerializedName
import app.tracking2.UtsTrackingData

data class UpdatePopupData(
    @SerializedName("seq")
    val seq: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("popupInfo")
    val popupInfo: PopupInfo? = null
) {
    /**
     * minVersion and maxVersion stay as unparsed strings, and popupSeq reads 0 rather than null
     * when its key is missing.
     */
    data class PopupInfo(
        @SerializedName("popupSeq")
        val popupSeq: Long = 0L,
        @SerializedName("minVersion")
        val minVersion: String? = null,
        @SerializedName("maxVersion")
        val maxVersion: String? = null,
        @SerializedName("updateType")
        val updateType: String? = null,
        @SerializedName("popupType")
        val popupType: String? = null,
        @SerializedName("backImageAlt")
        val backImageAlt: String? = null,
        @SerializedName("backImageUrl")
        val backImageUrl: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("imageUrl1")
        val imageUrl1: String? = null,
        @SerializedName("imageUrl2")
        val imageUrl2: String? = null,
        @SerializedName("imageAlt")
        val imageAlt: String? = null,
        @SerializedName("imageAlt1")
        val imageAlt1: String? = null,
        @SerializedName("imageAlt2")
        val imageAlt2: String? = null,
        @SerializedName("buttonInfo")
        val buttonInfo: ButtonInfo? = null,
        @SerializedName("utsClose")
        val utsClose: UtsTrackingData? = null
    ) {
        /**
         * Each key is accepted in lower or capitalized form, such as "buttonText" or "ButtonText".
         * If a payload carries both, Gson keeps whichever comes last.
         */
        data class ButtonInfo(
            @SerializedName(alternate = ["ButtonText"], value = "buttonText")
            val buttonText: String? = null,
            @SerializedName(alternate = ["ButtonUrl"], value = "buttonUrl")
            val buttonUrl: String? = null,
            @SerializedName(alternate = ["ButtonColor"], value = "buttonColor")
            val buttonColor: String? = null,
            @SerializedName(alternate = ["Uts"], value = "uts")
            val uts: UtsTrackingData? = null
        )
    }
}
