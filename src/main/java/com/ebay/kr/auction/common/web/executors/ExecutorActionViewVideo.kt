/*
 * Opens event MP4 links in an external video player by sending an ACTION_VIEW intent typed
 * video/mp4 for the URL. A URL qualifies when its text contains both auction.co.kr/event/ and mp4
 * anywhere.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

class ExecutorActionViewVideo(uri: Uri) : AuctionUrlExecutor(uri) {

	override fun executeAction(context: Context): Boolean {
		val fileUri = Uri.parse(url)
		val intent = Intent().apply {
			action = Intent.ACTION_VIEW
			// Data and type are set together because calling setType alone would clear the data.
			setDataAndType(fileUri, "video/mp4")
		}

		this.safeStartActivity(context, intent, null)
		return true
	}

	companion object: AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			val stringUri = uri.toString()
			return stringUri.contains("auction.co.kr/event/") && stringUri.contains("mp4")
		}

		override fun createExecutor(uri: Uri): ExecutorActionViewVideo {
			return ExecutorActionViewVideo(uri)
		}

	}

}
