/*
 * Supplies the X-Gravitee-Api-Key header, choosing one of two keys on each call by whether isDev
 * is set.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.constant.AuctionUrlConstants

object GraviteeKeyHeader : () -> Pair<String, String> {
    override fun invoke(): Pair<String, String> {
        return "X-Gravitee-Api-Key" to if(AuctionUrlConstants.isDev) "YOUR_DEV_GRAVITEE_API_KEY" else "YOUR_GRAVITEE_API_KEY"
    }
}
