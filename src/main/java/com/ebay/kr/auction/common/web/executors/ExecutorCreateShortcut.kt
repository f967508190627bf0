package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import logger.AppLogger

/**
 * [AuctionUrlExecutor] 중 바로가기 복제 핸들러
 */
class ExecutorCreateShortcut(uri: Uri) : AuctionUrlExecutor(uri) {

    private fun createWebShortcut(
        context: Context,
        shortcutName: String?,
        shortcutUrl: String?,
        shortcutIconUrl: String?,
        title: String?
    ) {
        // Returns silently when the icon URL, name or target URL is null or empty, so no download
        // starts and no message is shown.
        if (TextUtils.isEmpty(shortcutIconUrl) || TextUtils.isEmpty(shortcutIconUrl)
            || TextUtils.isEmpty(shortcutName) || TextUtils.isEmpty(shortcutUrl)) {
            return
        }

        // Loading is asynchronous, so the shortcut request happens in this callback after
        // executeAction has already returned true.
        ImageLoader.loadImage(context, shortcutIconUrl, listener = object : ImageLoader.ImageLoadListener {
            override fun onFail() {
                // If the download fails, the user sees a short toast and no shortcut is requested.
                Toast.makeText(context.applicationContext, "홈화면 바로가기를 추가하실 수 없습니다.\n아이콘 이미지를 다운로드 할 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
            override fun onSuccess(imageUrl: String?, bitmap: Bitmap?) {
                invokeWebShortcutIntentMaker(context, shortcutName, shortcutUrl, bitmap, title)
            }
        })
    }

    private fun invokeWebShortcutIntentMaker(context: Context,
                                             scName: String?,
                                             scUrl: String?,
                                             scIcon: Bitmap?,
                                             title: String?) {
        // A successful load that still delivers a null bitmap ends here, with no shortcut and no
        // message.
        if (TextUtils.isEmpty(scName)
            || TextUtils.isEmpty(scUrl)
            || scIcon == null) {
            return
        }

        // The name serves as both the shortcut ID and its short label, so two requests with the
        // same name share one shortcut ID.
        val name = scName ?: ""
        val targetUrl = "auction://startbyshortcut?name=${Uri.encode(scName)}&targeturl=${Uri.encode(scUrl)}&title=${Uri.encode(title)}"

        val shortcutIcon = if (scIcon != null) IconCompat.createWithBitmap(scIcon) else null
        try {
            // On launchers that cannot pin shortcuts, the request is skipped without any feedback.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                val pinShortcutInfo =
                    ShortcutInfoCompat.Builder(context, name)
                        .setIcon(shortcutIcon)
                        .setShortLabel(name)
                        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
                        .build()
                // Passing null as the callback means the outcome of the pin request is not
                // reported back.
                ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null)
            }
        } catch (e: Exception) {
            // Any exception from building or requesting the shortcut is logged and swallowed.
            AppLogger.logException(e)
        }

    }

    override fun executeAction(context: Context) : Boolean {
        createWebShortcut(context
            , getQueryParameterValue(uri, "name")
            , getQueryParameterValue(uri, "targeturl")
            , getQueryParameterValue(uri, "icourl")
            , getQueryParameterValue(uri, "title"))

        // Returns true whether or not a shortcut is later created.
        return true
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Accepts auction-scheme links whose specific part is //createwebshortcut, as tested
            // by the shared helper.
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//createwebshortcut")
        }

        override fun createExecutor(uri: Uri): ExecutorCreateShortcut {
            return ExecutorCreateShortcut(uri)
        }

    }
}
