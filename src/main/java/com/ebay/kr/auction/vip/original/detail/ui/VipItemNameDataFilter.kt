package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemNameComposeViewHolderData
import com.ebay.kr.mage.arch.list.DiffItem

class VipItemNameDataFilter : Function1<DiffItem<*>, Boolean> {
  /**
   * True only for VipItemNameComposeViewHolderData instances, subclasses included; everything else is rejected.
   */
  override fun invoke(o: DiffItem<*>): Boolean = o is VipItemNameComposeViewHolderData
}
