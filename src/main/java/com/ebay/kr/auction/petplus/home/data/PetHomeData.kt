package com.ebay.kr.auction.petplus.home.data

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * A pet-plus home card among the rows of the gallery post, likes, ranking and my-page lists. The
 * view models of these screens give no such row yet; the lists keep their row kind for it.
 */
class PetHomeData : DiffItem<PetHomeData> {
    override fun isItemsSame(target: PetHomeData): Boolean = true
    override fun isContentsSame(target: PetHomeData): Boolean = true
}
