/*
 * Predicate that accepts a DiffItem only when it is a VipBuyLimitData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipBuyLimitData
import com.ebay.kr.mage.arch.list.DiffItem

class VipBuyLimitDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipBuyLimitData
}
