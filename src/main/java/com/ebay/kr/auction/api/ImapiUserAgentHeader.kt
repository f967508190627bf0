/*
 * Uses the application instance's app user agent as the User-Agent header.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.AuctionApplication

object ImapiUserAgentHeader : () -> Pair<String, String> {
    override fun invoke() = "User-Agent" to AuctionApplication.getInstance().getAppUserAgent()
}
