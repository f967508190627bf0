/*
 * Returns AuctionUrlConstants.getImapiUrl("/") as a () -> String, computed again on every call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object ImapiBaseUrlProvider : () -> String {
    override fun invoke(): String {
        return AuctionUrlConstants.getImapiUrl("/")
    }
}
