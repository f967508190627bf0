/*
 * Predicate accepting a DiffItem only when it is a VipBookData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipBookData
import com.ebay.kr.mage.arch.list.DiffItem

class VipBookDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipBookData
}
