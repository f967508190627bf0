/*
 * Gson-mapped model extending SearchBaseModelF that holds a reset element, null when absent.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class ResetButtonModel : SearchBaseModelF() {
    @SerializedName("reset")
    val reset: UxElement? = null
}
