/*
 * Returns true only for GuideNudgeItem, which ItemAdapterProvider sends to WebLinkViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.GuideNudgeItem
import com.ebay.kr.mage.arch.list.DiffItem

class ExtraItemPredicate : (DiffItem<*>?) -> Boolean {
    override fun invoke(p1: DiffItem<*>?): Boolean = p1 is GuideNudgeItem
}
