/*
 * Holds one gallery entry read from JSON, with each property bound by @SerializedName to its key
 * and nesting picture, like-member and photo-data objects. All properties are vars, so callers can
 * change counts or flags in place.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can then
 * build the object and keep these defaults (0, false, null) for keys missing from the JSON.
 */
data class GalleryList(
    @SerializedName("GalleryID")
    var galleryId: Long = 0,
    @SerializedName("GalleryType")
    var galleryType: Int? = null,
    @SerializedName("PetPictureUrl")
    var petPictureUrl: String? = null,
    @SerializedName("PictureUrls")
    var pictureUrls: List<GalleryPictures>? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("IsMy")
    var isMy: Boolean = false,
    @SerializedName("LikeCount")
    var likeCount: Int = 0,
    @SerializedName("RegDateTime")
    var regDateTime: String? = null,
    @SerializedName("RegDate")
    var regDate: String? = null,
    @SerializedName("Content")
    var content: String? = null,
    @SerializedName("LikeMembers")
    var likeMembers: List<PetGalleryLikeList>? = null,
    @SerializedName("CommentCount")
    var commentCount: Int = 0,
    @SerializedName("IsMyLike")
    var isMyLike: Boolean = false,
    @SerializedName("PhtoData")
    var phtoData: GalleryPhotoDataEntity? = null,
    @SerializedName("PetSeqNo")
    var petSeqNo: Long? = null,
    @SerializedName("IsCopyPossibility")
    var isCopyPossibility: Boolean = false,
    @SerializedName("IsBlock")
    var isBlock: Boolean = false,
)
