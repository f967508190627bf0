/*
 * Wraps one air ticket button as a list row that is compared by data-class equality.
 */
package app.cytero.model

import com.ebay.kr.mage.arch.list.DiffItem

/*
 * 여행 내 항공권 버튼
 */
data class TourAirTicketListItem(
    val airTicket: AirTicketButton
) : DiffItem<Any?> {
    /**
     * Throws if other is null or another type; otherwise it matches only when airTicket is equal.
     */
    override fun isItemsSame(other: Any?): Boolean = this == other as TourAirTicketListItem

    override fun isContentsSame(other: Any?): Boolean {
        other as TourAirTicketListItem
        // Always false, so even an identical row counts as changed.
        return false
    }
}
