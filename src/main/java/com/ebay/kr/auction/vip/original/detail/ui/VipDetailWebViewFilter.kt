/*
 * Returns a predicate that is true only for VipDetailWebViewData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipDetailWebViewData

fun VipDetailWebViewFilter(): (DiffItem<*>) -> Boolean = { it is VipDetailWebViewData }
