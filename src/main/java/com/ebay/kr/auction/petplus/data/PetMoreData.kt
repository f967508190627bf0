/*
 * Wraps a PetMore so a list can compare entries by their content.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetMoreData(
    val more: PetMore
) : ListItem<PetMoreData> {
    /**
     * Every pair matches, so only the content check tells two entries apart.
     */
    override fun isItemsSame(target: PetMoreData): Boolean = true
    override fun isContentsSame(target: PetMoreData): Boolean = more == target.more
}
