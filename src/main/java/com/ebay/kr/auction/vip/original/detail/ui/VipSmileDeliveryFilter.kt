/*
 * Returns a predicate that is true only for VipSmileDeliveryData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipSmileDeliveryData

fun VipSmileDeliveryFilter(): (DiffItem<*>) -> Boolean = { it is VipSmileDeliveryData }
