/*
 * Handles links whose scheme-specific part matches //corner_mart_oneday by opening
 * MartOnedayCornerActivity. The companion is the registration side: isHandle decides whether a URI
 * belongs here, and createExecutor builds the executor whose executeAction launches the screen.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity

class ExecutorActivityMartOneDayCorner(uri: Uri) : AuctionUrlExecutor(uri) {

    /**
     * Starts the corner screen on its first pager page and reports the link as handled, whatever
     * the launch outcome.
     */
    override fun executeAction(context: Context): Boolean {
        val intent = Intent(context, MartOnedayCornerActivity::class.java).apply {
            putExtra("VIEW_PAGER_POSITION", 0)
        }
        safeStartActivity(context, intent, null)
        return true
    }

    companion object : AuctionExecutorInfo {
        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean =
            uri.isAuctionSchemeWithSpecificPart(scheme, "//corner_mart_oneday")

        override fun createExecutor(uri: Uri) = ExecutorActivityMartOneDayCorner(uri)
        override val priority: Int
            get() = 0
    }
}
