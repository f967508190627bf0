/*
 * Opens intent: URIs and a set of direct-start links from web content: market, kakaolink, sms and
 * tel schemes, web market URLs and .apk links. executeAction parses the URI into an Intent and
 * strips its component and selector. It then starts a direct link as a plain VIEW, starts the
 * parsed intent, or retries with a package-scoped VIEW. If nothing can start, it prefers the
 * browser_fallback_url extra, handed to the action callback, and otherwise opens the Play Store
 * page of the package. Its companion reports priority 1, above the 0 used by the other executors
 * here.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import java.net.URISyntaxException

/**
 * [AuctionUrlExecutor] 중 앱스토어 이동 핸들러
 */
class ExecutorForIntentScheme(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override var needCallerAction: Boolean = true

    @Throws(URISyntaxException::class)
    override fun executeAction(context: Context) : Boolean {

        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        // CATEGORY_BROWSABLE limits resolution to activities that declare they can be opened from
        // a browser link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // 외부에서 지정한 component, selector는 사용하지 않음
        intent.component = null;
        // With both cleared, only the action, data, categories and package taken from the URI
        // decide which app opens.
        intent.selector = null;

        // An empty string stands for "no package", which selects the error branch taken below.
        val packageName = intent.`package` ?: ""

        fun fallbackToUrlIfAny(): Boolean {
            val fallbackUrl = intent.getStringExtra("browser_fallback_url") ?: ""
            // Hands the fallback URL to action, passing an empty string when the extra is absent;
            // if no action is set, the result is false.
            return action?.invoke(fallbackUrl) ?: false
        }

        // Direct-start links skip the resolution checks. For example, tel:123 becomes a VIEW
        // intent on the original uri, and true is returned however safeStartActivity fares.
        if (Companion.isDirectStart(uri.toString(), uri.scheme ?: "")) {
            val goodIntent = Intent(Intent.ACTION_VIEW, uri)
            safeStartActivity(context, goodIntent, packageName)
            return true
        }

        try {
            // 실행 가능한 activity가 없으면 package를 지정한 VIEW intent로 다시 시도
            var foundActivity: Intent? = null

            if (intent.resolveActivity(context.packageManager) != null) {
                foundActivity = intent
            }
            else {
                foundActivity = intent.`package`?.takeIf { it.isNotEmpty() }?.let { packageMark ->
                    Intent(Intent.ACTION_VIEW).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.data = intent.data
                        it.`package` = intent.`package`
                    }
                }
            }

            // When neither path finds a target, the ActivityNotFoundException thrown here reuses
            // the catch below; startActivity itself can also throw it.
            foundActivity?.let {
                context.startActivity(it)
            }
            ?: throw ActivityNotFoundException()

            return true
        }
        catch (e: ActivityNotFoundException) {

            // With a package, a non-empty fallback URL wins; otherwise the store page is opened
            // and true is returned.
            return if (!packageName.isNullOrEmpty()) {
                if (!intent.getStringExtra("browser_fallback_url").isNullOrEmpty()) {
                    fallbackToUrlIfAny()
                }
                else {
                    invokePlayStore(context, packageName)
                    true
                }
            }
            else {
                val packageManager = context.packageManager
                // Without a package, the intent is resolved again and started only if something
                // handles it; otherwise the fallback URL is tried.
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    safeStartActivity(context, intent, packageName)
                    true
                } else {
                    fallbackToUrlIfAny()
                }
            }
        }
    }

    companion object : AuctionExecutorInfo {
        /**
         * The scheme is compared without regard to case, but the URL prefixes and the .apk suffix
         * are compared case-sensitively, so a URL ending in .APK does not match.
         */
        fun isDirectStart(url:String, scheme:String) : Boolean {
            return (scheme.equals("market", ignoreCase = true)
                    || scheme.equals("kakaolink", ignoreCase = true)
                    || scheme.equals("sms", ignoreCase = true)
                    || scheme.equals("tel", ignoreCase = true)
                    || url.startsWith("http://market.android.com")
                    || url.startsWith("https://market.android.com")
                    || url.endsWith(".apk"))
        }

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Claims every direct-start link as well as intent: URIs.
            return scheme.equals("intent", ignoreCase = true) || isDirectStart(uri.toString(), scheme)
        }

        override fun createExecutor(uri: Uri): ExecutorForIntentScheme {
            return ExecutorForIntentScheme(uri)
        }

        override val priority: Int
            get() = 1
    }
}
