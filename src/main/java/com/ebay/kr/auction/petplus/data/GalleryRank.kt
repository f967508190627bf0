/*
 * Carries one ranking row parsed by Gson: rank, pet id, name, image, like count and the IsMy and
 * IsTarget flags.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Only isFirstItem and isLastItem are var, so they can be set after parsing.
 */
data class GalleryRank (
    @SerializedName("Rank")
    val rank  : Long = 0,
    @SerializedName("PetSeqNo")
    val petSeqNo  : Long = 0,
    @SerializedName("PetName")
    val petName  : String = "",
    @SerializedName("PetImageUrl")
    val petImageUrl  : String = "",
    @SerializedName("LikeCount")
    val likeCount  : Long = 0,
    @SerializedName("IsMy")
    val isMy  : Boolean = false,
    @SerializedName("IsTarget")
    val isTarget  : Boolean = false,
    @SerializedName("isFirstItem")
    var isFirstItem : Boolean = false,
    @SerializedName("isLastItem")
    var isLastItem : Boolean = false
) {
}
