package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeViewHolderData
import com.ebay.kr.mage.arch.list.DiffItem

class VipGroupItemViewHolderDataFilter : Function1<DiffItem<*>, Boolean> {
  /**
   * True only for VipGroupItemComposeViewHolderData instances, subclasses included; everything else is
   * rejected.
   */
  override fun invoke(o: DiffItem<*>): Boolean = o is VipGroupItemComposeViewHolderData
}
