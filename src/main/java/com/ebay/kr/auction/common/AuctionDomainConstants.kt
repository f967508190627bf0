package com.ebay.kr.auction.common

/**
 * Centralized domain constants for auction.co.kr URLs.
 */
object AuctionDomainConstants {
    /**
     * Bare domain only, with no scheme, port or subdomain prefix.
     */
    const val AUCTION_CO_KR = "auction.co.kr"
}
