/*
 * Opens the service menu screen with a push-right animation extra for URIs whose scheme is auction
 * and whose authority is auctionservice.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ebay.kr.auction.common.AuctionServiceMenuActivity
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

class ExecutorActivityAuctionServiceMenu(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        context.startActivity(
            Intent(context, AuctionServiceMenuActivity::class.java).apply {
                putExtra(
                    "AuctionBaseActivity.ANIM_TYPE",
                    "ANIM_TYPE_PUSH_RIGHT"
                )
            }
        )
        // The activity is started directly, and the result is always true, whatever the extras or
        // query.
        return true
    }

    companion object : AuctionExecutorInfo {
        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return "auction".equals(scheme, true) && authority.equals("auctionservice", true)
        }

        override fun createExecutor(uri: Uri): ExecutorActivityAuctionServiceMenu {
            return ExecutorActivityAuctionServiceMenu(uri)
        }

        override val priority: Int = 0
    }
}
