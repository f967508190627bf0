package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 갤러리 상세 조회
 */
data class PetGalleryRequest(
    @SerializedName("GalleryID") val galleryId: Long = 0L
)
