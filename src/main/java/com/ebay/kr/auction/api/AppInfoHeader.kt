/*
 * Supplies the App-Info header with a fixed platform and version string, calling checkVersion
 * first.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.common.AuctionTextUtils

object AppInfoHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        AuctionTextUtils.checkVersion()
        return "App-Info" to "Android; version=8.7.80"
    }
}
