/*
 * Maps one review image from JSON through Gson field names and supplies list-diff identity and
 * content checks.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

data class ReviewImage(
    @SerializedName("ReviewSeq")
    val reviewId : Long,
    @SerializedName("ImageSeq")
    val imageId : Long,
    @SerializedName("ImageUrl")
    val imageUrl : String?,
    @SerializedName("ThumbnailUrl")
    val thumbnailUrl : String?,
    @SerializedName("AlternativeText")
    val altText : String?,
    @SerializedName("AreaCodeJSON")
    val areaCodeJson : String?,
) : DiffItem<Any> {

    /**
     * Identity uses only the review id, image id and full URL, so a change in the thumbnail, alt
     * text or area code counts as a content change of the same item.
     */
    override fun isItemsSame(other: Any): Boolean {
        other as ReviewImage
        return reviewId == other.reviewId && imageId == other.imageId && imageUrl == other.imageUrl
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as ReviewImage
    }
}
