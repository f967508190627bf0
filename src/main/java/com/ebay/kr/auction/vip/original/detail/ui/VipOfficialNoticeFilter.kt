/*
 * Returns a predicate that is true only for VipOfficialNoticeData list items.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipOfficialNoticeData

fun VipOfficialNoticeFilter(): (DiffItem<*>) -> Boolean = { it is VipOfficialNoticeData }
