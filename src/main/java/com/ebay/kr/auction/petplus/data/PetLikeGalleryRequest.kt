/*
 * Request model naming a gallery, a page size and a last sequence, each left null unless set.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetLikeGalleryRequest (

    @SerializedName("GalleryID")
    val galleryId : Long? = null,

    @SerializedName("PageSize")
    val pageSize : Int? = null,

    @SerializedName("LastSeq")
    val lastSeq : Long? = null
)
