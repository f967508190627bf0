/*
 * Opens the smile-delivery home screen for URIs whose path matches the corner-home path list from
 * AuctionUrlConstants. The companion decides matching and builds the executor; executeAction
 * ignores the URI's contents.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.AuctionUrlConstants
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity

/**
 * url executor : 스마일배송
 */
class ExecutorSmileDeliveryHome(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        // Delegates launching entirely to SmileDeliveryHomeActivity.start, so any launch extras
        // are decided there.
        SmileDeliveryHomeActivity.start(context)

        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Matching depends only on the URI path, checked against
            // PATH_ARRAY_SMILE_DELIVERY_CORNER_HOME.
            return with(AuctionUrlConstants) { uri.findPath(PATH_ARRAY_SMILE_DELIVERY_CORNER_HOME) }
        }

        override fun createExecutor(uri: Uri) = ExecutorSmileDeliveryHome(uri)
    }
}
