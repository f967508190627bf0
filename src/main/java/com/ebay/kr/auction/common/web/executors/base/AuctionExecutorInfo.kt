/*
 * Describes a URI handler that tells whether it handles a uri and creates its UriAction; handlers
 * sort by priority, lowest value first.
 */
package com.ebay.kr.auction.common.web.executors.base

import android.net.Uri
import mage.action.UriAction

interface AuctionExecutorInfo : UriAction.Callback2, Comparable<AuctionExecutorInfo> {

    override fun createExecutor(uri: Uri): UriAction

    override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean

    override fun compareTo(other: AuctionExecutorInfo): Int {
        return priority.compareTo(other.priority)
    }

    val priority: Int
}
