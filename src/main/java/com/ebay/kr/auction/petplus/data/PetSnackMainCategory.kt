/*
 * Gson-mapped category entry with nullable index, message and URL; only categoryURL is read-only.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetSnackMainCategory(
    @SerializedName("index")
    var index: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("categoryURL")
    val categoryURL: String? = null,
)
