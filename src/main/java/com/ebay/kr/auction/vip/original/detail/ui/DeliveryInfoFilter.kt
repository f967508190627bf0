/*
 * Returns a predicate that is true only when a DiffItem is a DeliveryInfo.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.DeliveryInfo

fun DeliveryInfoFilter(): (DiffItem<*>) -> Boolean = { it is DeliveryInfo }
