/*
 * Carries one phone-price entry for a list that uses the DiffItem checks to tell which items
 * match.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipMobilePhonePriceData(
    val itemNo: String?,
    val mobilePhonePrice: MobilePhonePrice?,
    val isFavoriteItem: Boolean
) : DiffItem<Any> {
    /**
     * Items match by itemNo alone, so two null itemNo values also match; the cast throws for any
     * other type.
     */
    override fun isItemsSame(oldItem: Any): Boolean {
        return (oldItem as VipMobilePhonePriceData).itemNo == itemNo
    }

    /**
     * Uses data class equality, so a change in price or favorite flag counts as changed content.
     */
    override fun isContentsSame(oldItem: Any): Boolean {
        return (oldItem as VipMobilePhonePriceData) == this
    }

    override fun toString(): String {
        return "VipMobilePhonePriceData(itemNo=$itemNo, mobilePhonePrice=$mobilePhonePrice, isFavoriteItem=$isFavoriteItem)"
    }
}
