/*
 * Maps one gallery entry from Gson, adding ids, ownership, picture and descriptive text to the
 * flags inherited from LikeBase.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy use only these constructor fields, not the inherited LikeBase fields.
 */
data class LikeGallery(
    @SerializedName("PetSeqNo") val petSeqNo: Long = 0,
    @SerializedName("LikeID") val likeId: Long = 0,
    @SerializedName("ID") val id: String? = null,
    @SerializedName("IsMy") val isMy: Boolean = false,
    @SerializedName("PictureUrl") val pictureUrl: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Gender") val gender: String? = null,
    @SerializedName("Rank") val rank: String? = null
) : LikeBase()
