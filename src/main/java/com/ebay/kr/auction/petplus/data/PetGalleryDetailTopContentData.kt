/*
 * Wraps a PetGalleryDetailGalleryList as a ListItem for the top content.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetGalleryDetailTopContentData(
    val petGalleryDetailGalleryList: PetGalleryDetailGalleryList
) : ListItem<PetGalleryDetailTopContentData> {
    override fun isContentsSame(target: PetGalleryDetailTopContentData): Boolean =
        this.petGalleryDetailGalleryList == target.petGalleryDetailGalleryList
    /**
     * Unlike PetGalleryDetailLikeData, identity ignores isLastItem, though a flag change still
     * alters contents through data-class equals.
     */
    override fun isItemsSame(target: PetGalleryDetailTopContentData): Boolean =
            this.petGalleryDetailGalleryList.galleryList.galleryId == target.petGalleryDetailGalleryList.galleryList.galleryId
}
