/*
 * Wraps the target GalleryRank as a list item whose contents compare by targetRank equality.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetRankMyData(
    val targetRank: GalleryRank
) : ListItem<PetRankMyData> {
    /**
     * Returns true for any pair, so only isContentsSame tells instances apart.
     */
    override fun isItemsSame(target: PetRankMyData): Boolean {
        return true
    }

    override fun isContentsSame(target: PetRankMyData): Boolean {
        return targetRank == target.targetRank
    }
}
