/*
 * Predicate that accepts a DiffItem only when it is a VipRentalPriceData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipRentalPriceData
import com.ebay.kr.mage.arch.list.DiffItem

class VipRentalPriceDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipRentalPriceData
}
