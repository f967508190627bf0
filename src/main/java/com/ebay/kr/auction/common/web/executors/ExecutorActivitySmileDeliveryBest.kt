/*
 * Opens SmileDeliveryBestActivity when the companion's isHandle accepts an auction-scheme URI.
 * createExecutor wraps the URI in a new executor. executeAction then starts the screen without
 * reading anything from the URI.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.smiledelivery.SmileDeliveryBestActivity

class ExecutorActivitySmileDeliveryBest(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        safeStartActivity(
            context,
            Intent(context, SmileDeliveryBestActivity::class.java),
            null
        )

        // Returns true unconditionally; the outcome of safeStartActivity is not checked.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Matching is delegated to isAuctionSchemeWithSpecificPart with the part
            // //smiledeliverybest; the authority argument is ignored.
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//smiledeliverybest")
        }

        override fun createExecutor(uri: Uri): ExecutorActivitySmileDeliveryBest {
            return ExecutorActivitySmileDeliveryBest(uri)
        }
    }
}
