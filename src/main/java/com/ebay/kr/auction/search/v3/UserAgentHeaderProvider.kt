/*
 * Supplies the User-Agent request header, reading the application's user-agent string on every
 * call.
 */
package com.ebay.kr.auction.search.v3

import com.ebay.kr.auction.AuctionApplication

internal object UserAgentHeaderProvider : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> =
        "User-Agent" to AuctionApplication.getInstance().getAppUserAgent()
}
