/*
 * Fetches coupon-applied prices for a home page and publishes them keyed by module id. Nothing is
 * requested unless both the URL and the body data are non-empty, and the result map is posted
 * once, wrapped in an Event.
 */
package com.ebay.kr.auction.main.home.viewmodel

import com.ebay.kr.auction.main.home.data.CouponRequestBody
import com.ebay.kr.auction.main.home.data.HomePage
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.postOrSetValue

internal suspend fun HomeMainViewModel.loadCoupons(data: HomePage) {
    if (!data.couponAppliedPriceApiUrl.isNonEmpty() || !data.couponAppliedPriceApiData.isNonEmpty()) {
        return
    }
    val data = homeRepository.loadFeed(
        data.couponAppliedPriceApiUrl,
        CouponRequestBody(data.couponAppliedPriceApiData)
    )

    // only modules with an id and at least one coupon are kept
    buildMap {
        data?.modules?.forEach { module ->
            module.id?.toLong()?.let { catId ->
                if (!module.items.isNullOrEmpty()) {
                    // _couponMap keeps growing across calls, while the built map holds only this
                    // response's modules, so the posted Event carries just the new batch.
                    _couponMap[catId] = module.items
                    put(catId, module.items)
                }
            }
        }
    }.apply {
        _pagingCouponMap.postOrSetValue(Event(this))
    }
}
