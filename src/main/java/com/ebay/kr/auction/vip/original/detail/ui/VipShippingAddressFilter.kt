/*
 * Returns a predicate that is true only for VipShippingAddressData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipShippingAddressData

fun VipShippingAddressFilter(): (DiffItem<*>) -> Boolean = { it is VipShippingAddressData }
