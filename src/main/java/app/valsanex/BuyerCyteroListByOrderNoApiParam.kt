/*
 * Carries the page size and order number for the cytero list lookup.
 */
package app.valsanex

data class BuyerCyteroListByOrderNoApiParam(
    val pageSize: Int,
    val orderNo: Long
)
