/*
 * Opens SmileDeliveryHomeActivity for auction-scheme URIs whose specific part matches either of
 * two accepted forms. The companion's isHandle selects URIs and createExecutor wraps each in a new
 * executor. executeAction ignores the URI's contents.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity

class ExecutorActivitySmileDeliveryHome(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        safeStartActivity(
            context,
            Intent(context, SmileDeliveryHomeActivity::class.java),
            null
        )

        // Returns true whatever safeStartActivity does.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Two distinct parts, //smiledeliveryhome and //corner_mart_smart, lead to the same
            // home screen; the first match short-circuits the second check.
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//smiledeliveryhome") ||
                    isAuctionSchemeWithSpecificPart(uri, scheme, "//corner_mart_smart")
        }

        override fun createExecutor(uri: Uri): ExecutorActivitySmileDeliveryHome {
            return ExecutorActivitySmileDeliveryHome(uri)
        }
    }
}
