package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipNormalItemPrice
import com.ebay.kr.mage.arch.list.DiffItem

class VipNormalItemPriceFilter : Function1<DiffItem, Boolean> {
  /**
   * True only for VipNormalItemPrice instances, subclasses included; everything else is rejected.
   */
  override fun invoke(o: DiffItem): Boolean = o is VipNormalItemPrice
}
