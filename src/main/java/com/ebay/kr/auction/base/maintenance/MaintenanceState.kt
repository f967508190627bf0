/*
 * The maintenance status values that the response's Criterion field is read into.
 */
package com.ebay.kr.auction.base.maintenance

enum class MaintenanceState {
    BySchedule,
    InOperation,
    InMaintenance
}
