/*
 * Binds one like entry from JSON with every field nullable; the image key is spelled ImagrUrl and
 * isMy is lowercase.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class GallerySubLikeEntity(
    @SerializedName("ImagrUrl")
    var imagrUrl: String? = null,
    @SerializedName("isMy")
    var isMy: Boolean? = null,
    @SerializedName("ID")
    var id: String? = null,
    @SerializedName("PetSeqNo")
    var petSeqNo: Long? = null
) {
}
