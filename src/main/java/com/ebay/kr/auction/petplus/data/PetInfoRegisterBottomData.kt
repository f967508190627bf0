/*
 * Bottom row of the pet registration list. Comparison uses only the add-info button flag.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

data class PetInfoRegisterBottomData(
    val isShowAddInfoButton: Boolean,
    val isNew: Boolean
) : ListItem<PetInfoRegisterBottomData> {
    override fun isItemsSame(target: PetInfoRegisterBottomData): Boolean {
        // Always false, so no two instances ever count as the same item.
        return false
    }

    override fun isContentsSame(target: PetInfoRegisterBottomData): Boolean {
        // isNew is ignored here.
        return isShowAddInfoButton == target.isShowAddInfoButton
    }
}
