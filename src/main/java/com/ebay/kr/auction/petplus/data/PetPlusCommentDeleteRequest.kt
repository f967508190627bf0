package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 펫스타 : 코멘트 삭제 Param
 */
data class PetPlusCommentDeleteRequest(
    @SerializedName("GalleryID")
    val galleryId: Long? = null,
    @SerializedName("SeqNo")
    val content: Long = 0,
    @SerializedName("PageSize")
    val pageSize: Int = 20,
)
