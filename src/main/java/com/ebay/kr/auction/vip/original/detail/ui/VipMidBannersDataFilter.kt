/*
 * Predicate that accepts a DiffItem only when it is a VipMidBannersData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipMidBannersData
import com.ebay.kr.mage.arch.list.DiffItem

class VipMidBannersDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipMidBannersData
}
