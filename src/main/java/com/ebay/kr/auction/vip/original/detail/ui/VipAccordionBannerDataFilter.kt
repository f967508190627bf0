/*
 * Predicate that accepts a DiffItem only when it is a VipAccordionBannerData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipAccordionBannerData
import com.ebay.kr.mage.arch.list.DiffItem

class VipAccordionBannerDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipAccordionBannerData
}
