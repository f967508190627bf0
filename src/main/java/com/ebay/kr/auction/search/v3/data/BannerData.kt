/*
 * Banner module parsed by Gson: colour, click and impression URLs as strings, title and
 * description as UxElement, each null when its key is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class BannerData : ModuleBase() {
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("clickUrl")
    val clickUrl: String? = null

    @SerializedName("description")
    val description: UxElement? = null

    @SerializedName("impUrl")
    val impUrl: String? = null

    @SerializedName("title")
    val title: UxElement? = null
}
