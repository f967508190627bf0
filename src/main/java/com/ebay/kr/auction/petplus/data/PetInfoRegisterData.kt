/*
 * Wraps an optional PetInfo as a list row, matched by its petSeqNo and compared by full content.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetInfoRegisterData(
    val petInfo:PetInfo? = null
) : ListItem<PetInfoRegisterData> {

    override fun isContentsSame(target: PetInfoRegisterData): Boolean = petInfo == target.petInfo
    /**
     * Two rows whose petInfo is null give null on both sides, so they count as the same item.
     */
    override fun isItemsSame(target: PetInfoRegisterData): Boolean = petInfo?.petSeqNo == target.petInfo?.petSeqNo
}
