/*
 * Wraps one GalleryRank as a list item whose contents compare by the rank's equality.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetRankData(
    val rank: GalleryRank
) : ListItem<PetRankData> {
    /**
     * Any two instances count as the same item.
     */
    override fun isItemsSame(target: PetRankData): Boolean {
        return true
    }

    override fun isContentsSame(target: PetRankData): Boolean {
        return rank == target.rank
    }
}
