/*
 * Gson model of an entry with an index, an optional title and an optional type.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetMore (
    @SerializedName("Index")
    var index: Int = 0,

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("Type")
    var type: Int? = null
)
