/*
 * Returns a predicate that is true only when a DiffItem is a VipImageData.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipImageData

fun VipImageFilter(): (DiffItem<*>) -> Boolean = { it is VipImageData }
