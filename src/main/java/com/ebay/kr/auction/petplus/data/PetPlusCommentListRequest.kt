/*
 * Query for one page of comments, serialized by Gson under the GalleryID, LastSeq and PageSize
 * keys; an unset gallery or LastSeq stays null and the page size defaults to 20.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * 펫스타 : 코멘트 목록 Param
 */
data class PetPlusCommentListRequest(
    @SerializedName("GalleryID")
    val galleryId: Long? = null,
    @SerializedName("LastSeq")
    val lastSeq: Long? = null,
    @SerializedName("PageSize")
    val pageSize: Int = 20,
) {
    /**
     * Hand-written, but it matches the data class's generated text.
     */
    override fun toString(): String {
        return "PetPlusCommentListRequest(galleryId=$galleryId, lastSeq=$lastSeq, pageSize=$pageSize)"
    }
}
