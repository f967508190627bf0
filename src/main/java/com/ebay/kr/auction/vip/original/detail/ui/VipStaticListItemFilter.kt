/*
 * Returns a predicate that is true only when a DiffItem is a VipStaticListItem.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipStaticListItem

fun VipStaticListItemFilter(): (DiffItem<*>) -> Boolean = { it is VipStaticListItem }
