/*
 * Request body that sends one pet sequence number under the key SeqNo.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetInfoDeleteReq(
    @SerializedName("SeqNo")
    var seqNo: Long = 0L
)
