/*
 * Returns AuctionUrlConstants.getImapiUrl for the "/" path on every invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class ImapiRootUrlProviderAlt : Function0<String> {
    override fun invoke(): String = AuctionUrlConstants.getImapiUrl("/")
}
