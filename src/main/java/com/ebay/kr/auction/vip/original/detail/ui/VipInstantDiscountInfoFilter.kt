/*
 * Returns a predicate that is true only for VipInstantDiscountInfoData items and false for others.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipInstantDiscountInfoData

fun VipInstantDiscountInfoFilter(): (DiffItem<*>) -> Boolean = { it is VipInstantDiscountInfoData }
