/*
 * Predicate that accepts a DiffItem only when it is a VipOriginInfoData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipOriginInfoData
import com.ebay.kr.mage.arch.list.DiffItem

class VipOriginInfoDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipOriginInfoData
}
