/*
 * Returns a predicate that matches list items that are ContentViewHolder instances; any other
 * DiffItem yields false.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ContentViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

fun ContentViewHolderFilter(): (DiffItem<*>) -> Boolean = { it is ContentViewHolder }
