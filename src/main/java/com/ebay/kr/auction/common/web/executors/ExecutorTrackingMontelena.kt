package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.montelena.MontelenaConfig
import com.ebay.kr.montelena.MontelenaException
import com.ebay.kr.montelena.MontelenaSdk

class ExecutorTrackingMontelena(uri: Uri) : AuctionUrlExecutor(uri) {
    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // This uses contains, not a prefix check, so the scheme and host may appear anywhere
            // in the URL.
            return uri.toString().contains("${MontelenaConfig.scheme}://${MontelenaConfig.host}")
        }

        override fun createExecutor(uri: Uri): ExecutorTrackingMontelena {
            return ExecutorTrackingMontelena(uri)
        }
    }

    override fun executeAction(context: Context): Boolean {
        return runCatching {
            // A missing "data" parameter is reported as an empty message rather than failing.
            val message = Uri.parse(url).getQueryParameter("data") ?: ""
            MontelenaSdk.reportMessage(message)
        }.onFailure {
            MontelenaSdk.reportException(MontelenaException("MontelenaUriHandler.handle url", it))
        }.isSuccess
    }
}
