/*
 * Gson model carrying the close-filter UX element, read from the closeFilter key.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class CloseFilter : SearchBaseModelB() {
    @SerializedName("closeFilter")
    var closeFilter: UxElement? = null
}
