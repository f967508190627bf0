/*
 * Predicate that accepts a DiffItem only when it is a VipBandBannerData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipBandBannerData
import com.ebay.kr.mage.arch.list.DiffItem

class VipBandBannerDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is VipBandBannerData
}
