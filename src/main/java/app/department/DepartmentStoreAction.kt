/*
 * Sealed set of click events, each an EventHandler.EventType whose state defaults to Unit; item
 * and header clicks may also carry a ServiceTracking area code.
 */
package app.department

import app.vip.ServiceTracking
import arch.state.EventHandler

sealed interface DepartmentStoreAction: EventHandler.EventType<Unit> {
    data class ClickItem(
        val itemNo: String?,
        override val state: Unit = Unit,
        val areaCode: ServiceTracking? = null
    ) : DepartmentStoreAction
    data class ClickHeader(
        val headerUrl: String?,
        override val state: Unit = Unit,
        val areaCode: ServiceTracking? = null
    ) : DepartmentStoreAction
    /**
     * Holds the whole deal item, so ShowLoginRequired can return this exact event as its retry
     * intent.
     */
    data class ClickFavorite(
        val data: DepartmentStoreDealItem,
        override val state: Unit = Unit,
    ) : DepartmentStoreAction
}
