/*
 * Returns a predicate that is true only for VipGuideNudgeListData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipGuideNudgeListData

fun GuideNudgeListFilter(): (DiffItem<*>) -> Boolean = { it is VipGuideNudgeListData }
