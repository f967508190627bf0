/*
 * Opens certain URLs outside the app with an ACTION_VIEW intent. The companion predicates accept
 * three URL shapes. executeAction checks them again in the same order to choose the address to
 * open: the decoded targeturl of an openbrowser link, a member auth_id link as it stands, or a
 * mobilians mcash https address as it stands.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import java.net.URLDecoder
import java.util.Locale

class ExecutorActionViewUrl(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
	override var needCallerAction: Boolean = true
	override fun executeAction(context: Context): Boolean {
		val targeturl = when {
			// Decodes targeturl as UTF-8, where URLDecoder also turns + into a space; a missing
			// value gives null and so false.
			isAuctionOpenBrowserScheme(url) -> uri.getQueryParameterValue("targeturl")?.let {
				URLDecoder.decode(it, "UTF-8")
			}

			// For member auth links, the caller's action runs with null and needCallerDestroy is
			// set before the link itself is opened.
			isMemberAuthIdScheme(url) -> {
				action?.invoke(null)
				needCallerDestroy = true
				url
			}

			isMcashSsl(url) -> {
				url
			}
			else -> null
		} ?: return false


		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targeturl))
		this.safeStartActivity(context, intent, null)
		return true
	}

	companion object: AuctionExecutorInfo {
		override val priority: Int
			get() = 0

		override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
			val url = uri.toString()
			return isAuctionOpenBrowserScheme(url) || isMemberAuthIdScheme(url) || isMcashSsl(url)
		}

		fun isAuctionOpenBrowserScheme(url: String): Boolean {
			// Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
			// device locale; using contains lets the scheme appear anywhere in the string.
			return url.lowercase(Locale.ROOT).contains("auction://openbrowser")
		}

		fun isMcashSsl(url: String): Boolean {
			return startsWithIgnoreProtocol(url, "https://mcash.mobilians.co.kr/")
		}

		fun isMemberAuthIdScheme(url: String): Boolean {
			// Unlike the openbrowser check, this test is case-sensitive.
			return url.contains("auction://member?auth_id=")
		}

		override fun createExecutor(uri: Uri): ExecutorActionViewUrl {
			return ExecutorActionViewUrl(uri)
		}
	}
}
