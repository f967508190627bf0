/*
 * Predicate that accepts a DiffItem only when it is a VipItemReturnComposeViewHolderData, checked
 * through the alias VipItemReturnData.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.data.VipItemReturnComposeViewHolderData as VipItemReturnData
import com.ebay.kr.mage.arch.list.DiffItem

class VipItemReturnDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipItemReturnData
}
