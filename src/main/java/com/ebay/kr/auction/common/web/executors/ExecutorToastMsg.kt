package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.mage.common.extension.getQueryParameterValue

/**
 * 토스트 메시지 실행
 */
class ExecutorToastMsg(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
    companion object : AuctionExecutorInfo {
        override fun createExecutor(uri: Uri) = ExecutorToastMsg(uri)

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isHandleSchemeToastMsg(uri) || isAuctionErrorUrl(uri)
        }

        fun isHandleSchemeToastMsg(uri: Uri): Boolean {
            return uri.toString().startsWith("auction://toast_msg", true)
        }

        fun isAuctionErrorUrl(uri: Uri): Boolean {
            // A case-sensitive substring match anywhere in the URL, not a prefix test.
            return uri.toString().contains("www.shop.example/error_")
        }

        override val priority = 0
    }

    override var needCallerAction = true

    override fun executeAction(context: Context): Boolean {
        when {
            isHandleSchemeToastMsg(uri) -> {
                val msg = getQueryParameterValue(uri, "msg")
                val delay = getQueryParameterValue(uri, "delayTime")
                // delayTime only chooses the toast duration. A missing or empty value, or "0",
                // gives a short toast; any other value, such as "3000", gives a long one.
                if (delay.isNullOrEmpty() || delay == "0") {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                }
            }

            isAuctionErrorUrl(uri) -> {
                // Returns the callback's result, called with null, or false if no callback is set.
                needCallerDestroy = true
                return action?.invoke(null) ?: false
            }
        }
        // The toast path returns true even when msg is missing.
        return true
    }
}
