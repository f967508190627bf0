/*
 * Gson model for a tab: its title info, item cards and bottom button, each null when absent.
 */
package com.ebay.kr.auction.main.home.data

import com.google.gson.annotations.SerializedName

data class TabVM(
    @SerializedName("tabTitleInfo")
    val tabTitleInfo: TabTitleInfoVM? = null,
    @SerializedName("itemCards")
    val itemCards: List<ItemCard>? = null,
    @SerializedName("bottomButton")
    val bottomButton: BottomButtonVM? = null,
)
