/*
 * Wraps a GalleryList as a list item whose content is compared with the wrapped list's equality.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetMyPageGalleryListData(
    val galleryList: GalleryList,
) : ListItem<PetMyPageGalleryListData> {
    /**
     * Returns true for any pair, so every instance counts as the same item.
     */
    override fun isItemsSame(target: PetMyPageGalleryListData): Boolean = true

    override fun isContentsSame(target: PetMyPageGalleryListData): Boolean = galleryList == target.galleryList
}
