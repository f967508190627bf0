/*
 * Holds one banner parsed by Gson; each @SerializedName binds a JSON key, and any key missing from
 * the payload leaves its field at the null or zero default.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

open class BannerData2 : BaseModel() {
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("period")
    val period: String? = null

    @SerializedName("seq")
    private val seq: Long = 0

    @SerializedName("shortcut")
    private val shortcut: UxElement? = null

    @SerializedName("title")
    val title: UxElement? = null
}
