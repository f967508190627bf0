/*
 * Builds the root imapi URL by passing "/" to AuctionUrlConstants.getImapiUrl on each call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class ImapiRootUrlProvider : Function0<String> {
override fun invoke(): String {
        return AuctionUrlConstants.getImapiUrl("/")
    }
}
