/*
 * Claims every URI whose string does not start with "http", at priority 2. Its executeAction
 * always returns false, so such URIs are matched, but no action is taken and they are reported as
 * not handled.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

class ExecutorNonStandardScheme(uri: Uri) : AuctionUrlExecutor(uri) {
    companion object : AuctionExecutorInfo {

        override val priority: Int = 2

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val url = uri.toString()
            return ExecutorLowPriority.isNormalUrl(url).not()
        }

        override fun createExecutor(uri: Uri) = ExecutorNonStandardScheme(uri)
    }

    override fun executeAction(context: Context): Boolean {
        return false
    }
}
