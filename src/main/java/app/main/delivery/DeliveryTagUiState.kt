/*
 * Holds the delivery tags and whether their area is shown.
 */
package app.main.delivery

import com.ebay.kr.auction.main.view.common.DeliveryTagItem

data class DeliveryTagUiState(
    val isVisible: Boolean,
    val tags: List<DeliveryTagItem>
)
