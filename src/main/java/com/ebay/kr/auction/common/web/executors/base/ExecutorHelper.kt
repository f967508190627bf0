/*
 * Helper contract shared by executors; requestCode defaults to -1, which AuctionExecutorHelper
 * treats as starting without asking for a result.
 */
package com.ebay.kr.auction.common.web.executors.base

import android.content.Context
import android.content.Intent

interface ExecutorHelper {
    val url: String

    fun invokePlayStore(context: Context, packageName: String)

    fun safeStartActivity(context: Context?, intent: Intent, packageName: String?, requestCode: Int = -1)

    fun startAuctionScheme(context: Context?, intent: Intent)
}
