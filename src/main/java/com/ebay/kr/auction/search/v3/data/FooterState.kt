/*
 * Gson-mapped footer holding a content element, a description element and a visibility flag, which
 * is false when footerVisible is absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class FooterState {
    @SerializedName("footerContent")
    val footerContent: UxElement? = null

    @SerializedName("description")
    val description: UxElement? = null

    @SerializedName("footerVisible")
    val footerVisible: Boolean = false
}
