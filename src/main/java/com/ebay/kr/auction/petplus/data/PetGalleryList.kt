/*
 * Gson fills the GalleryList entries and TotalCount from JSON, and both default to null.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetGalleryList(
    @SerializedName("GalleryList") var galleryList: List<GalleryList>? = null,
    @SerializedName("TotalCount") var totalCount: Long? = null
)
