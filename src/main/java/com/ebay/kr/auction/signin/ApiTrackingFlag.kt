package com.ebay.kr.auction.signin

import com.ebay.kr.auction.common.ApiLoggingHelper
import com.ebay.kr.auction.constant.AuctionUrlConstants

/**
 * Enables network API tracking only when isDev and isApiTrackingEnabled are both true.
 */
internal object ApiTrackingFlag : () -> Boolean {
    override fun invoke() = AuctionUrlConstants.isDev && AuctionUrlConstants.isApiTrackingEnabled
}
