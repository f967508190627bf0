/*
 * Binds a picture's URL, read from the JSON key ImagerUrl, and a nullable main-picture flag.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class GalleryPictures(
    @SerializedName("ImagerUrl")
    var imagerUrl : String? = null,
    @SerializedName("IsMain")
    var isMain : Boolean? = null
) {
}
