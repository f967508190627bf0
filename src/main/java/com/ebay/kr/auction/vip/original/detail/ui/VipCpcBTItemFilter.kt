/*
 * Returns a predicate that is true only for VipCpcBTItemData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipCpcBTItemData

fun VipCpcBTItemFilter(): (DiffItem<*>) -> Boolean = { it is VipCpcBTItemData }
