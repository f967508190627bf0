/*
 * Supplies the App-Info request header with a fixed Android version string, calling a version
 * check before building it.
 */
package com.ebay.kr.auction.search.v3

import com.ebay.kr.auction.common.AuctionTextUtils

internal object AppInfoHeaderProvider : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        AuctionTextUtils.checkVersion()
        val appInfo = "Android; version=8.7.80"
        return "App-Info" to appInfo
    }
}
