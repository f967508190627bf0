/*
 * Holds one tab indicator menu entry; only subTitle stays mutable after construction.
 */
package com.ebay.kr.data.entity.item

data class VipTabIndicatorMenuItemM
(
    val mainTitle: String?,
    var subTitle: String?,
    val aCode: String,
    val useSubTitle: Boolean = false,

    val useMontelena: Boolean = false,
)
