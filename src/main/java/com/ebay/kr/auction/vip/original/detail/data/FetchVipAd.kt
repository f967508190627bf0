/*
 * Use case that asks the ad service for an item's CPC ad list; unlike the question fetch, it does
 * not catch failures.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.VipCpcAdResponse

/**
 * 상세 CPC AD 요청
 */
internal class FetchVipAd(
    private val repository: OriginalDetailRepository,
    private val itemNo: String,
) {

    suspend operator fun invoke(): VipCpcAdResponse? {
        return repository.adService.getVipAdList(itemNo)
    }
}
