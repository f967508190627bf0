/*
 * Predicate that accepts a DiffItem only when it is a VipBigSmileItemPriceData, subclasses
 * included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipBigSmileItemPriceData
import com.ebay.kr.mage.arch.list.DiffItem

class VipBigSmileItemPriceDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipBigSmileItemPriceData
}
