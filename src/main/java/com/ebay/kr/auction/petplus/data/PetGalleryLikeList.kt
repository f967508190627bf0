/*
 * Gson maps a JSON object onto these fields by their SerializedName keys, and every field has a
 * default.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetGalleryLikeList(
    @SerializedName("ImagrUrl") var imagrUrl: String? = null,
    @SerializedName("isMy") var isMy: Boolean = false,
    @SerializedName("ID") var Id: String? = null,
    @SerializedName("PetSeqNo") var petSeqNo: Long? = null,
)
