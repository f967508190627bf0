/*
 * Function object returning AuctionEnvironment's app base URL on each call.
 */
package com.ebay.kr.auction

internal object AppConfigProvider : () -> String? {
    override fun invoke(): String? {
        return AuctionEnvironment.getAppBaseUrl()
    }
}
