package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipNormalItemPriceData
import com.ebay.kr.mage.arch.list.DiffItem

class VipNormalItemPriceFilter : Function1<DiffItem<*>, Boolean> {
  /**
   * True only for VipNormalItemPriceData instances, subclasses included; everything else is rejected.
   */
  override fun invoke(o: DiffItem<*>): Boolean = o is VipNormalItemPriceData
}
