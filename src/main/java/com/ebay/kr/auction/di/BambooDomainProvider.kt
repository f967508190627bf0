/*
 * Returns AuctionUrlConstants' Bamboo domain, read fresh on every invoke.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.constant.AuctionUrlConstants

internal class BambooDomainProvider : Function0<String> {
    override fun invoke(): String = AuctionUrlConstants.getBambooDomain()
}
