/*
 * Two cell kinds, each paired with a fixed string key.
 */
package com.ebay.kr.auction.search.v3.data

enum class CellType(val key: String) {
    DefaultCell("default_cell"),
    FromHeader("from_header")
}
