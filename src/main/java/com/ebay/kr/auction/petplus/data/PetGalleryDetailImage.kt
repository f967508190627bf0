/*
 * Holds one nullable image URL and its index, defaulting to zero.
 */
package com.ebay.kr.auction.petplus.data

data class PetGalleryDetailImage(
    var imageUrl: String? = null,
    var imageIndex: Int = 0,
)
