package com.ebay.kr.auction.common.web.executors.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.result.WebRefreshResult
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import java.net.URLDecoder

class ExecutorSendBroadcast(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val targetName = getQueryParameterValue(uri, "target")
        val jobType = getQueryParameterValue(uri, "type")
        val redirectTo = getQueryParameterValue(uri, "redirectUrl")

        kotlin.runCatching {
            if (!targetName.isNullOrEmpty()) {
                // The target is URL-decoded before sending. For example, "main%2Fhome" becomes
                // "main/home", and '+' becomes a space.
                val target = URLDecoder.decode(targetName, "UTF-8")

                val intent = Intent("android.intent.action.ccwebrefresh")
                intent.putExtra("target", target)
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            }

            // Without a type parameter no result is produced. redirectTo may be null.
            if (jobType.isNullOrEmpty().not()) {
                action?.invoke(WebRefreshResult(jobType, redirectTo))
            }
        }
        // true is returned even when decoding or sending threw inside runCatching.
        return true
    }

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun createExecutor(uri: Uri) = ExecutorSendBroadcast(uri)

        override fun isHandle(uri: Uri, scheme: String, authority: String) =
            uri.toString().startsWith("auction://web_refresh?", ignoreCase = true)
    }
}
