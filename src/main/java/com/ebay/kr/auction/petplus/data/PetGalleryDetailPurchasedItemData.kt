/*
 * Wraps one GalleryPhotoDataEntity as a ListItem for a purchased product.
 */
package com.ebay.kr.auction.petplus.data

import arch.state.ListItem

/**
 * 구매상품 정보
 */
data class PetGalleryDetailPurchasedItemData(
    val phtoData: GalleryPhotoDataEntity,
) : ListItem<PetGalleryDetailPurchasedItemData> {
    override fun isContentsSame(target: PetGalleryDetailPurchasedItemData): Boolean = phtoData == target.phtoData
    /**
     * Identity is itemNo alone, so a changed entity with the same itemNo counts as the same item
     * with new contents.
     */
    override fun isItemsSame(target: PetGalleryDetailPurchasedItemData): Boolean= phtoData.itemNo == target.phtoData.itemNo
}
