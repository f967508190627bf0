/*
 * Predicate that accepts a DiffItem only when it is a VipHomeShoppingComposeViewHolderData,
 * subclasses included, checked through its import alias.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.data.VipHomeShoppingComposeViewHolderData as VipHomeShoppingViewHolderData
import com.ebay.kr.mage.arch.list.DiffItem

class VipHomeShoppingViewHolderDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipHomeShoppingViewHolderData
}
