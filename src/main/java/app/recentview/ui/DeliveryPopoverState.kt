/*
 * Declares the read-only display state of a delivery popover plus one mutator, setExpanded, and
 * inherits a nullable label through Labeled.
 */
package app.recentview.ui

import com.ebay.kr.mage.ui.common.DisplayText
import app.vip.ShippingDeliveryStatistics
import app.vip.TextInfo

interface DeliveryPopoverState : Labeled {
    val subtitle: String?
    val badge: ShippingDeliveryStatistics.ArrivalStatistics?
    val infoItems: List<DisplayText>?
    val labels: List<String>?
    val trackingItems: List<DisplayText>?
    val isExpandable: Boolean
    val isLoading: Boolean
    val descriptionItems: List<DisplayText>?
    val tagText: String?
    val isSelected: Boolean
    val statistics: TextInfo?
    val popoverItems: List<DisplayText>?

    fun setExpanded(expanded: Boolean)
}
