/*
 * Wraps an optional shipping address as a list item matched by full equality.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class VipShippingAddressData (
    val data: ShippingPolicy.ShippingAddress?
) : DiffItem<VipShippingAddressData> {
    override fun isItemsSame(other: VipShippingAddressData): Boolean {
        return this == other
    }

    override fun isContentsSame(other: VipShippingAddressData): Boolean {
        // Always false, so the content is never treated as unchanged.
        return false
    }

}
