/*
 * Gson-mapped model extending SearchBaseModelH that holds two nullable strings read from text1 and
 * text2.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class TextPairModel : SearchBaseModelH() {
    @SerializedName("text1")
    val text1: String? = null

    @SerializedName("text2")
    val text2: String? = null
}
