/*
 * Opens SmileDeliveryBestActivity for URIs whose path matches a path list from
 * AuctionUrlConstants, rather than matching a scheme-specific part. The companion selects URIs and
 * creates the executor; executeAction ignores the URI's contents.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.AuctionUrlConstants
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.smiledelivery.SmileDeliveryBestActivity

/**
 * url executor : 스마일배송
 */
class ExecutorSmileDeliveryBest(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        safeStartActivity(context, Intent(context, SmileDeliveryBestActivity::class.java), null)

        // Returns true unconditionally, regardless of whether the launch succeeds.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // with brings AuctionUrlConstants into scope so findPath and
            // PATH_ARRAY_SMILE_DELIVERY_BEST resolve from it; scheme and authority are ignored.
            return with(AuctionUrlConstants) { uri.findPath(PATH_ARRAY_SMILE_DELIVERY_BEST) }
        }

        override fun createExecutor(uri: Uri) = ExecutorSmileDeliveryBest(uri)
    }
}
