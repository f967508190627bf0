/*
 * Predicate that accepts a DiffItem only when it is an ItemReportAreaData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.ItemReportAreaData
import com.ebay.kr.mage.arch.list.DiffItem

class ItemReportAreaDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is ItemReportAreaData
}
