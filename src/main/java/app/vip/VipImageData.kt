/*
 * Bundles the image section's item number, images, banner, home-shopping data and deal flags into
 * one DiffItem row.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipImageData(
    val itemNo: String?,
    val itemImages: List<VipItemImage>?,
    val isSmileClubDeal: Boolean,
    val isBigSmile: Boolean,
    val bigSmileImageUrl: String?,
    val serviceInfoTopBanner: VipItemServiceBanner?,
    val isHomeShopping: Boolean = false,
    val homeShoppingData: VipHomeShoppingData?,
) : DiffItem<Any?> {
    override fun isContentsSame(other: Any?): Boolean {
        // Content equality uses the data class's generated equals, so a change in any field,
        // images or banner included, counts as changed contents.
        return this == other as VipImageData
    }

    override fun isItemsSame(other: Any?): Boolean {
        // Rows count as the same item when only itemNo matches, even if every other field differs.
        return itemNo == (other as VipImageData).itemNo
    }
}
