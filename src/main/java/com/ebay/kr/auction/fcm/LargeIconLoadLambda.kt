/*
 * Wraps a notification builder so the big-picture style is applied only when the large icon URL is
 * non-blank and the loader returns a bitmap; otherwise the same builder comes back untouched.
 */
package com.ebay.kr.auction.fcm

import android.content.Context
import androidx.core.app.NotificationCompat
import com.ebay.kr.mage.common.ImageLoader

private class LargeIconLoadLambda(
    private val largeIconUrl: String?,
    private val context: Context,
    private val title: String,
    private val content: CharSequence,
    private val builder: NotificationCompat.Builder
) {
    operator fun invoke(): NotificationCompat.Builder {
        if (!largeIconUrl.isNullOrBlank()) {
            ImageLoader.loadImageSync(context, largeIconUrl)?.also { bitmap ->
                NotificationHelper.setBigStyle(builder, bitmap, title, content)
            }
        }
        return builder
    }
}
