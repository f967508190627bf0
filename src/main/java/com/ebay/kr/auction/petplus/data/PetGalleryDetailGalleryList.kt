/*
 * Pairs one GalleryList with a mutable flag marking the last item.
 */
package com.ebay.kr.auction.petplus.data

data class PetGalleryDetailGalleryList (
    val galleryList: GalleryList,
    var isLastItem: Boolean = false
)
