/*
 * Holds one required sequence number, which Gson writes under the key SeqNo.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetMyPageRequest(
    @SerializedName("SeqNo")
    val seqNo: Long
)
