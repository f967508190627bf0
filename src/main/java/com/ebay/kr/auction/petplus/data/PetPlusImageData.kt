/*
 * Wraps one gallery image so that list diffing can compare it.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetPlusImageData(val petGalleryDetailImage: PetGalleryDetailImage) : ListItem<PetPlusImageData> {
    /**
     * Every pair counts as the same item.
     */
    override fun isItemsSame(target: PetPlusImageData): Boolean = true
    /**
     * Changes are found only through the wrapped image's equals.
     */
    override fun isContentsSame(target: PetPlusImageData) = petGalleryDetailImage == target.petGalleryDetailImage
}
