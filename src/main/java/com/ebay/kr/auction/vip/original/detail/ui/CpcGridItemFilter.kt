/*
 * Returns a predicate that is true only when a DiffItem is a CpcGridItem.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.CpcGridItem

fun CpcGridItemFilter(): (DiffItem<*>) -> Boolean = { it is CpcGridItem }
