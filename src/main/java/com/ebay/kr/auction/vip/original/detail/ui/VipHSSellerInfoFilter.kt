/*
 * Predicate that accepts a DiffItem only when it is a VipHSSellerInfo, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipHSSellerInfo
import com.ebay.kr.mage.arch.list.DiffItem

class VipHSSellerInfoFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipHSSellerInfo
}
