/*
 * Predicate that accepts a DiffItem only when it is a VipCertInfoData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipCertInfoData
import com.ebay.kr.mage.arch.list.DiffItem

class VipCertInfoDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipCertInfoData
}
