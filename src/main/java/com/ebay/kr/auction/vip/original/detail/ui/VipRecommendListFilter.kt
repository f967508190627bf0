package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipRecommendListData as VipRecommendList

/**
 * 추천상품
 */
fun VipRecommendListFilter(): (DiffItem<*>) -> Boolean = { it is VipRecommendList }
