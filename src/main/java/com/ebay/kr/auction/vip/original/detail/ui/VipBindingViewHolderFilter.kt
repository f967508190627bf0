/*
 * Returns a predicate that is true only when a DiffItem is a VipBindingData.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import vip.VipBindingData

fun VipBindingViewHolderFilter(): (DiffItem<*>) -> Boolean = { it is VipBindingData }
