package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipCouponBannerListData

/**
 * 쿠폰배너
 */
fun VipCouponBannerListFilter(): (DiffItem<*>) -> Boolean = { it is VipCouponBannerListData }
