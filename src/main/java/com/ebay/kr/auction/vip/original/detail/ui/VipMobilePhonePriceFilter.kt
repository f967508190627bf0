package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipMobilePhonePriceData

/**
 * 스마트폰 할부가/일시불가 -> 요금제
 */

fun VipMobilePhonePriceFilter(): (DiffItem<*>) -> Boolean = { it is VipMobilePhonePriceData }
