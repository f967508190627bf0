/*
 * Delivery row for a diffing list: rows are the same when item numbers match, and contents are the
 * same when both item number and shipping fee list are equal.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class DeliveryInfo(
    val itemNo: String?,
    val shippingFees: List<ShippingFee>?
) : DiffItem<Any?> {
    override fun isItemsSame(o: Any?): Boolean {
        return itemNo == (o as DeliveryInfo).itemNo
    }

    override fun isContentsSame(o: Any?): Boolean {
        return this == o as DeliveryInfo?
    }

    override fun toString(): String {
        return "VipDeliveryInfoData(itemNo=$itemNo, shippingFees=$shippingFees)"
    }
}
