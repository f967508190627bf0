/*
 * Reports network API tracking as enabled only when both isDev and isApiTrackingEnabled are true.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.auction.constant.AuctionUrlConstants

object ApiTrackingEnabledCheck: () -> Boolean {
    override fun invoke(): Boolean {
        return AuctionUrlConstants.isDev && AuctionUrlConstants.isApiTrackingEnabled
    }
}
