/*
 * Wraps a PetMyPageFunction as a list item whose content is compared with data-class equality on
 * all of its fields.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetMyPageFunctionData(
    val petHomeFunction: PetMyPageFunction,
) : ListItem<PetMyPageFunctionData> {
    /**
     * Returns true for any pair, so every instance counts as the same item.
     */
    override fun isItemsSame(target: PetMyPageFunctionData): Boolean = true

    override fun isContentsSame(target: PetMyPageFunctionData): Boolean = petHomeFunction == target.petHomeFunction
}
