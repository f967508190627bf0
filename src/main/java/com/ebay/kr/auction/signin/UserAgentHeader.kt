/*
 * Supplies the User-Agent header from the application instance's app user-agent string, read again
 * on each call.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.AuctionApplication

internal object UserAgentHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "User-Agent" to AuctionApplication.getInstance().getAppUserAgent()
    }
}
