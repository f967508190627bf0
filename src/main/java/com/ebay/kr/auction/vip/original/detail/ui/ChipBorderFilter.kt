/*
 * Returns a predicate that is true only for list items that are ChipBorder instances.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import vip.ChipBorder

fun ChipBorderFilter(): (DiffItem<*>) -> Boolean = { it is ChipBorder }
