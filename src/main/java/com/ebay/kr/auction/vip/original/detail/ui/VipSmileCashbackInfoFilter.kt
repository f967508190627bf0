/*
 * Returns a predicate that is true only for VipSmileCashbackInfoData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipSmileCashbackInfoData

fun VipSmileCashbackInfoFilter(): (DiffItem<*>) -> Boolean = { it is VipSmileCashbackInfoData }
