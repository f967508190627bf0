/*
 * Returns a predicate that is true only for RecommendedItemsSmileDeliveryViewData list items and
 * false for any other DiffItem.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.RecommendedItemsSmileDeliveryViewData

fun RecommendedItemsSmileDeliveryFilter(): (DiffItem<*>) -> Boolean = { it is RecommendedItemsSmileDeliveryViewData }
