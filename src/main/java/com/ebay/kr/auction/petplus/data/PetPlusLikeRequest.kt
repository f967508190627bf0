package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 펫스타 : 좋아요 Param
 */
data class PetPlusLikeRequest(
    @SerializedName("GalleryID")
    val galleryId: Long? = null,
    @SerializedName("IsLike")
    val isLike: Boolean = true,
)
