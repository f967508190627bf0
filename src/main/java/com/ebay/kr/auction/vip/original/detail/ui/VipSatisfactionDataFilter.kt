/*
 * Predicate that accepts a DiffItem only when it is a VipSatisfactionData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipSatisfactionData
import com.ebay.kr.mage.arch.list.DiffItem

class VipSatisfactionDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipSatisfactionData
}
