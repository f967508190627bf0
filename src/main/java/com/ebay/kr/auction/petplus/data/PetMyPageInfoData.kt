/*
 * Wraps a PetInfoList as a list item whose content is compared with the wrapped value's equality.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetMyPageInfoData(
    val petInfoList: PetInfoList,
) : ListItem<PetMyPageInfoData> {
    /**
     * Returns true for any pair, so every instance counts as the same item.
     */
    override fun isItemsSame(target: PetMyPageInfoData): Boolean = true

    override fun isContentsSame(target: PetMyPageInfoData): Boolean = petInfoList == target.petInfoList
}
