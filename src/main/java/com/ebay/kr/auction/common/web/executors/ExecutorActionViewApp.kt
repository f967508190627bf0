package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.mage.common.extension.getQueryParameterValue

@Deprecated("use AuctionUrlConstants.EXTERNAL_PARAM_KEY")
class ExecutorActionViewApp(uri: Uri) : AuctionUrlExecutor(uri) {


	override fun executeAction(context: Context): Boolean {
		val scheme = uri.getQueryParameterValue("scheme")
		val installUrl = uri.getQueryParameterValue("installurl")

		// The second call runs only when runSchemeIntent returns false, which happens only when it
		// catches an exception.
		if (runSchemeIntent(context, scheme) || runInstallUrlIntent(context, installUrl)) return true

		return false
	}


	private fun runSchemeIntent(context: Context, scheme: String?): Boolean {
		try {
			// Uri.parse throws on a null string, so a missing scheme value lands in the catch and
			// the install URL is tried next.
			val runAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).apply {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
			}
			// Only an exception thrown by this call or the lines above makes the method return
			// false; any other outcome counts as launched.
			this.safeStartActivity(context, runAppIntent, null)

			return true
		} catch (e: Exception) {
		}
		return false
	}

	private fun runInstallUrlIntent(context: Context, installUrl: String?): Boolean {
		try {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(installUrl)).apply {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
			}

			// If this also throws, executeAction returns false.
			this.safeStartActivity(context, intent, null)
			return true
		} catch (e: Exception) {
		}
		return false
	}

	companion object : AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			return isRunAppScheme(uri.toString())
		}

		fun isRunAppScheme(url: String): Boolean {
			return url.startsWith("auction://runapp?", ignoreCase = true)
		}

		override fun createExecutor(uri: Uri): ExecutorActionViewApp {
			return ExecutorActionViewApp(uri)
		}
	}
}
