/*
 * Predicate that accepts a DiffItem only when it is a ManagerNoticeData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.ManagerNoticeData
import com.ebay.kr.mage.arch.list.DiffItem

class ManagerNoticeDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is ManagerNoticeData
}
