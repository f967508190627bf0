/*
 * Predicate that accepts a DiffItem only when it is a TradeRuleNoticeData, subclasses included.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.TradeRuleNoticeData
import com.ebay.kr.mage.arch.list.DiffItem

class TradeRuleNoticeDataFilter : Function1<DiffItem<*>, Boolean> {
  override fun invoke(o: DiffItem<*>): Boolean = o is TradeRuleNoticeData
}
