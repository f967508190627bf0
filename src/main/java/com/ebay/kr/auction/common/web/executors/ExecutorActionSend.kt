package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import log.AppLogger

class ExecutorActionSend(uri: Uri) : AuctionUrlExecutor(uri) {

	override fun executeAction(context: Context): Boolean {
		// A null decoded value returns false at once, with no toast and no logging.
		val targeturl = uri.getQueryParameterValue("targeturl").decode() ?: return false

		try {
			if (!TextUtils.isEmpty(targeturl)) {
				AuctionTextUtils.shareText(context, targeturl)
				return true
			}
		} catch (e: Exception) {
			// A failure while sharing shows a short error toast and logs the exception, then ends
			// in false.
			Toast.makeText(context, R.string.str_is_transition_error, Toast.LENGTH_SHORT).show()
			AppLogger.logException(e)
		}

		return false
	}

	companion object: AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			return uri.toString().startsWith("auction://share?", ignoreCase = true)
		}

		override fun createExecutor(uri: Uri): ExecutorActionSend {
			return ExecutorActionSend(uri)
		}
	}
}
