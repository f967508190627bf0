/*
 * List item whose only content is a total count.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetSelectMenuData(
    val totalCount: Long
) : ListItem<PetSelectMenuData> {
    /**
     * Every instance matches any other, so a change shows only as a differing totalCount in
     * isContentsSame.
     */
    override fun isItemsSame(target: PetSelectMenuData): Boolean {
        return true
    }

    override fun isContentsSame(target: PetSelectMenuData): Boolean {
        return totalCount == target.totalCount
    }
}
