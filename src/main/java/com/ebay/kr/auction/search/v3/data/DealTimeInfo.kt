/*
 * Holds two nullable, private strings that Gson fills from the timeContent and dealContent keys.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class DealTimeInfo {
    @SerializedName("timeContent")
    private val timeContent: String? = null
    @SerializedName("dealContent")
    private val dealContent: String? = null
}
