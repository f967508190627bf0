/*
 * Gson request naming a pet by sequence number and type, both defaulting to zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetRankRequest(
    @SerializedName("PetSeqNo")
    val petSeqNo: Long = 0,

    @SerializedName("PetType")
    val petType: Int = 0,
)
