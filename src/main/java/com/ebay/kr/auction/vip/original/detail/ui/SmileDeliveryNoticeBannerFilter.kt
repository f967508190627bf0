package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.SmileDeliveryNoticeBannerData

/**
 * 스마일배송 알림 배너
 */
fun SmileDeliveryRequestTipsBannerFilter(): (DiffItem<*>) -> Boolean = { it is SmileDeliveryNoticeBannerData }
