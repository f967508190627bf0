/*
 * Predicate that accepts a DiffItem only when it is a VipOnnuriInfoData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipOnnuriInfoData
import com.ebay.kr.mage.arch.list.DiffItem

class VipOnnuriInfoDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipOnnuriInfoData
}
