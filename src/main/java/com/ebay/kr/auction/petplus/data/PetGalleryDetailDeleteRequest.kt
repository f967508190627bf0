/*
 * Request body that Gson serializes with the gallery id under "SeqNo".
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetGalleryDetailDeleteRequest (
    @SerializedName("SeqNo")
    val galleryId: Long = 0
)
