/*
 * Gson model of liked galleries: a nullable list plus a total count that defaults to zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetGalleryLike (
    @SerializedName("GalleryLikeList")
    val galleryLikeList: List<LikeGallery>? = null,
    @SerializedName("TotalCount")
    val totalCount: Long = 0
)
