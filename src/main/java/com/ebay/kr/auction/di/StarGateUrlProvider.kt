/*
 * Calls AuctionUrlConstants.getStarGateApi with "/" each time it is invoked.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class StarGateUrlProvider : Function0<String> {
    override fun invoke(): String = AuctionUrlConstants.getStarGateApi("/")
}
