/*
 * Returns AuctionUrlConstants.getStarGateApi for the root "/" path on each invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class StarGateRootUrlProvider : Function0<String> {
override fun invoke(): String = AuctionUrlConstants.getStarGateApi("/")
}
