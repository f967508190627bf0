/*
 * Supplies the Hermes-AppVersion header with a fixed version string, calling
 * AuctionTextUtils.checkVersion first on each call.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.common.AuctionTextUtils

internal object AppVersionHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        AuctionTextUtils.checkVersion()
        return "Hermes-AppVersion" to "8.7.80"
    }
}
