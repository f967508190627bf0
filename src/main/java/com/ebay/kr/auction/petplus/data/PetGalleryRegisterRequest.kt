package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 갤러리 등록 & 수정
 */
data class PetGalleryRegisterRequest(
    @SerializedName("GalleryID") val galleryID: Long? = null,
    @SerializedName("PictureUrl") val pictureUrl: List<String>,
    @SerializedName("Content") val content: String,
    @SerializedName("IsCopyPossibility") val isCopyPossibility: Int = 0
)
