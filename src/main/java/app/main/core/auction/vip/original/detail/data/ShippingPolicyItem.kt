package app.main.core.auction.vip.original.detail.data

import app.vip.AreaCode
import com.ebay.kr.mage.arch.list.ListItem
import shipping.ShippingInfoText

/**
 * The item page's shipping-policy row: the shipping line (the server's styled texts, or its main,
 * highlighted and sub text), the guide popup behind its question icon and the notice under it.
 * A null [shippingInfo] leaves the row as it is.
 */
data class ShippingPolicyItem(
    val shippingInfo: ShippingInfo?,
) : ListItem<ShippingPolicyItem>() {

    data class ShippingInfo(
        val isVisible: Boolean,
        val imageUrl: String?,
        val textComponents: List<ShippingInfoText>?,
        val mainText: String?,
        val highlightText: String?,
        val subText: String?,
        val popupTitle: String?,
        val popupContent: String?,
        val noticeText: String?,
        val boAttribute: AreaCode?,
    )
}
