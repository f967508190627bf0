/*
 * Wraps one LikeGallery as a ListItem, and contents match when the wrapped LikeGallery values are
 * equal.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetGalleryLikeItemData(
    val likeGallery: LikeGallery
) : ListItem<PetGalleryLikeItemData> {
    override fun isContentsSame(target: PetGalleryLikeItemData): Boolean = likeGallery == target.likeGallery
    override fun isItemsSame(target: PetGalleryLikeItemData): Boolean = true
}
