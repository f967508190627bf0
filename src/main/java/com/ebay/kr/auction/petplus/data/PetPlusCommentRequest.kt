/*
 * Body of a new comment, serialized by Gson under the GalleryID, Content and PageSize keys; unset
 * fields stay null and the page size defaults to 20.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 펫스타 : 코멘트 등록 param
 */
data class PetPlusCommentRequest(
    @SerializedName("GalleryID")
    val galleryId: Long? = null,
    @SerializedName("Content")
    val content: String? = null,
    @SerializedName("PageSize")
    val pageSize: Int = 20,
) {
    /**
     * Prints the content in full.
     */
    override fun toString(): String {
        return "PetPlusCommentRequest(galleryId=$galleryId, content=$content, pageSize=$pageSize)"
    }
}
