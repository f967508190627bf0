/*
 * Predicate that accepts a DiffItem only when it is a VipItemTaxData from the ui.data package,
 * subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemTaxData
import com.ebay.kr.mage.arch.list.DiffItem

class VipItemTaxDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipItemTaxData
}
