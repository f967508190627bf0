/*
 * Each call returns the imapi URL from AuctionUrlConstants built for the path "/".
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal object ImapiUrlProvider3 : Function0<String?> {
    override fun invoke(): String? {
        return AuctionUrlConstants.getImapiUrl("/")
    }
}
