/*
 * Abstract base for executors that serve as their own AuctionExecutorInfo: subclasses supply only
 * isHandle. Priority is 0, and executeAction always returns false, so a matched URI is reported as
 * not handled.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

abstract class ExecutorLoadCustomUrl(uri: Uri) : AuctionUrlExecutor(uri), AuctionExecutorInfo {
    override val priority: Int = 0

    abstract override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean

    // The executor serves as its own info, so it hands back itself
    override fun createExecutor(uri: Uri): ExecutorLoadCustomUrl {
        return this
    }

    override fun executeAction(context: Context): Boolean {
        return false
    }
}
