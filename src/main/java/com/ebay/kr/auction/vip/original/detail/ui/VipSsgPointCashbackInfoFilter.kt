/*
 * Returns a predicate that is true only for VipSsgPointCashBackInfoData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipSsgPointCashBackInfoData

fun VipSsgPointCashbackInfoFilter(): (DiffItem<*>) -> Boolean = { it is VipSsgPointCashBackInfoData }
