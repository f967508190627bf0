/*
 * Gson-mapped holder for a single integer Type, defaulting to zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetVarieties(
    @SerializedName("Type")
    var type: Int = 0,
)
