package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

class ExecutorActionOpenLink(uri: Uri): AuctionUrlExecutor(uri) {
	override fun executeAction(context: Context): Boolean {
		// Accepted as handled without further action.
		return true
	}

	companion object: AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			return uri.toString().startsWith("auction://openLink", ignoreCase = true)
		}

		override fun createExecutor(uri: Uri): ExecutorActionOpenLink {
			return ExecutorActionOpenLink(uri)
		}

	}
}
