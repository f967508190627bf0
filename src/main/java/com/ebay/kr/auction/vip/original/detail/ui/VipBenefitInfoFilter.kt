/*
 * Returns a predicate that is true only for VipBenefitInfoData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipBenefitInfoData

fun VipBenefitInfoFilter(): (DiffItem<*>) -> Boolean = { it is VipBenefitInfoData }
