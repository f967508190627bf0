/*
 * Supplies AuctionUrlConstants.getStarGateApi("/") as a () -> String, recomputed on each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object StargateBaseUrlProvider : () -> String {
    override fun invoke(): String {
        return AuctionUrlConstants.getStarGateApi("/")
    }
}
