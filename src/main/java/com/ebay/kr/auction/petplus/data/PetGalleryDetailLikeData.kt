/*
 * Wraps a PetGalleryDetailGalleryList as a ListItem for the like section.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

/**
 * 같은 갤러리 id와 마지막 아이템 여부가 같으면 같은 아이템으로 본다.
 */
data class PetGalleryDetailLikeData(
    val petGalleryDetailGalleryList: PetGalleryDetailGalleryList
) : ListItem<PetGalleryDetailLikeData> {
    /**
     * Uses the wrapper's data-class equals, which compares both galleryList and isLastItem.
     */
    override fun isContentsSame(target: PetGalleryDetailLikeData) = this.petGalleryDetailGalleryList == target.petGalleryDetailGalleryList
    override fun isItemsSame(target: PetGalleryDetailLikeData): Boolean =
            this.petGalleryDetailGalleryList.galleryList.galleryId == target.petGalleryDetailGalleryList.galleryList.galleryId &&
            this.petGalleryDetailGalleryList.isLastItem == target.petGalleryDetailGalleryList.isLastItem
}
