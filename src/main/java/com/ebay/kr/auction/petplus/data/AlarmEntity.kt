/*
 * Holds one alarm record that Gson reads from JSON, with each field bound to its key through a
 * SerializedName annotation.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave zero IDs and empty strings.
 */
data class AlarmEntity(

    @SerializedName("AlramID")
    val alramID: Long = 0L,

    @SerializedName("GalleryID")
    val galleryId: Long = 0L,

    @SerializedName("AlramType")
    val alramType: Int = 0,

    @SerializedName("PictureUrl")
    val pictureUrl: String = "",

    @SerializedName("Message")
    val message: String = "",

    @SerializedName("SendDateTime")
    val sendDateTime: String = ""
)
