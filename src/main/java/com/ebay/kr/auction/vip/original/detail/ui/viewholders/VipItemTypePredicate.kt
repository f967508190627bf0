/*
 * Matches only CouponBannerItem; every other item, and null, gives false.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.CouponBannerItem

/** 아이템디테일 쿠폰받기 타입 분기 전용 Predicate */
class VipItemTypePredicate : (DiffItem<*>?) -> Boolean {

    override fun invoke(item: DiffItem<*>?) = when (item) {
        is CouponBannerItem -> true
        else -> false
    }
}
