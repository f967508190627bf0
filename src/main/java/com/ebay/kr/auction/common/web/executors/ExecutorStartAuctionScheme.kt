/*
 * Turns an http(s) URL into an app deep link when DeepLinkConverter maps it to a different URI,
 * then opens that URI with an ACTION_VIEW intent. isHandle and executeAction both use
 * isCanConvertToAuctionScheme, so the conversion runs again at execution, and its result is kept
 * in intentUri.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.DeepLinkConverter
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor

/**
 * 앱 스킴으로 전환할 수 있는 http url을 앱 스킴으로 실행
 */
class ExecutorStartAuctionScheme(uri: Uri) : AuctionUrlExecutor(uri) {
    companion object : AuctionExecutorInfo {
        override fun createExecutor(uri: Uri): ExecutorStartAuctionScheme = ExecutorStartAuctionScheme(uri)

        override val priority: Int = 0

        /**
         * [url]을 Deep링크로 전환할 수 있는가?
         */
        fun isCanConvertToAuctionScheme(url: String): Boolean {
            // A plain prefix test, so both http and https pass.
            if (!url.startsWith("http")) {
                return false
            }

            // A converter exception means the URL cannot be converted. So does a result equal to
            // the input ignoring case, which shows no deep link mapping exists.
            return runCatching {
                DeepLinkConverter.convert(Uri.parse(url), true)
            }.fold(onSuccess = { !url.equals(it.toString(), true) }, onFailure = { false })
        }

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isCanConvertToAuctionScheme(uri.toString())
        }
    }

    /**
     * 인텐트용 uri. [executeAction] 호출 전에는 null을 반환한다.
     */
    var intentUri: Uri? = null
        private set

    override fun executeAction(context: Context): Boolean {
        // Checks again at run time and converts the URL once more to build the intent.
        if (isCanConvertToAuctionScheme(url)) {
            intentUri = DeepLinkConverter.convert(Uri.parse(url), true)
            val intent = Intent(Intent.ACTION_VIEW, intentUri)
            safeStartActivity(context, intent, null)

            return true
        }
        return false
    }
}
