/*
 * Wraps one LikeItem as a list row whose contents check compares the whole LikeItem by equality.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetLikeItemData (
    val likeItem: LikeItem
) : ListItem<PetLikeItemData> {
        /**
         * Returns true for every pair, so only isContentsSame tells rows apart.
         */
        override fun isItemsSame(target: PetLikeItemData): Boolean {
            return true
        }

        override fun isContentsSame(target: PetLikeItemData): Boolean {
            return likeItem == target.likeItem
        }
}
