/*
 * Predicate that accepts a DiffItem only when it is a VipGroupItemIntroImageData, subclasses
 * included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipGroupItemIntroImageData
import com.ebay.kr.mage.arch.list.DiffItem

class VipGroupItemIntroImageDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipGroupItemIntroImageData
}
