/*
 * Posts push notifications on one high-importance channel and decorates them with an optional
 * downloaded image. createChannel registers the channel on API 26 and above, and it should run
 * before showNotification, whose builder posts to the same id. showNotification works inside the
 * caller's coroutine scope. It logs an impression, turns the push URI into a VIEW intent inside a
 * PendingIntent, and builds the notification. It then waits up to 8 seconds for a large image to
 * load, and finally notifies on the UI dispatcher. The channel and the builder share the same
 * sound and vibration values, so alerts behave the same on older systems that have no channels.
 */
package com.ebay.kr.auction.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import coil.ImageLoader
import coil.request.ImageRequest
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.montelena.MapBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object NotificationHelper {

    /**
     * This id must match the one passed to NotificationCompat.Builder in showNotification, or the
     * notification posts to a channel that was never created.
     */
    private const val CHANNEL_ID = "com.ebay.kr.auction"
    private const val CHANNEL_NAME = "옥션"

    private val NOTIFICATION_URI: Uri = Settings.System.DEFAULT_NOTIFICATION_URI

    /**
     * In Android's pattern format the first value is a delay, so this waits 500 ms and then
     * vibrates for 500 ms.
     */
    private val VIBRATION_PATTERN = longArrayOf(500L, 500L)

    fun createChannel(application: AuctionApplication) {
        // Channels exist only from API 26 on. Below that, the sound and vibration set on the
        // builder take effect instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

        channel.setShowBadge(true)
        channel.vibrationPattern = VIBRATION_PATTERN
        channel.setSound(
            NOTIFICATION_URI,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        channel.enableVibration(true)

        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }


    fun showNotification(
        context: Context,
        scope: CoroutineScope,
        id: Int,
        title: String?,
        content: CharSequence?,
        uri: String? = null,
        largeIcon: String? = null,
        tt: String? = null,
        tc: String? = null,
        lupinId: String? = null,
        pushType: String? = null
    ) {
        // Everything below runs in the caller's scope, so cancelling that scope can drop the
        // notification before it is posted.
        scope.launch {
            val pendingIntent = runCatching {
                val tracker = ViewTracker().apply {
                    setUniqueNameBuilder(object : UniqueNameBuilder {
                        override fun build(): String = "VirtualPage/AppPushShown"
                    })
                    setParamsBuilder(object : MapBuilder {
                        // Null push fields are sent as empty strings so that every key is always
                        // present in the tracked params.
                        override fun build(): HashMap<String, Any>? {
                            val deviceToken = AppPreferences.fcmToken
                            AuctionTextUtils.checkVersion()
                            val appVersion = "8.7.80"
                            val isOsPushAgree = FcmActiveStateManager.areNotificationsEnabled2()

                            return hashMapOf(
                                "uri" to (uri ?: ""),
                                "lupin_id" to (lupinId ?: ""),
                                "push_type" to (pushType ?: ""),
                                "push_token" to deviceToken,
                                "app_version" to appVersion,
                                "os_push_agree" to isOsPushAgree
                            )
                        }
                    })
                }

                tracker.trackImpression()

                val targetUri = when {
                    uri == null -> ""

                    uri.startsWith("http") -> {
                        val encodedTargetUri: String = Uri.encode(uri)
                        val customScheme: String = "auction://openwindow.v2?targeturl=$encodedTargetUri"
                        IacCookieManager.handlePartnershipUrl(uri)
                        customScheme
                    }

                    else -> uri
                }

                val intent: Intent = Intent(Intent.ACTION_VIEW, targetUri.toUri()).apply {
                    putExtra("originalUri", uri)
                    putExtra("isPushLanding", true)
                    putExtra("lupin_id", lupinId)
                    putExtra("push_type", pushType)

                    // tt and tc are attached only as a pair. If either one is blank, neither is
                    // attached.
                    if (!tt.isNullOrBlank() && !tc.isNullOrBlank()) {
                        putExtra("tt", tt)
                        putExtra("tc", tc)
                    }
                }

                PendingIntent.getActivity(
                    context,
                    (System.currentTimeMillis() and 0xfffffffL).toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }.getOrNull()

            // If tracking or intent creation throws, runCatching yields null and no notification
            // is shown.
            if (pendingIntent == null) return@launch

            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
                .setContentTitle(title ?: "")
                .setContentText(content ?: "")
                .setSmallIcon(R.drawable.push_notification_icon)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle())
                .setTicker(title ?: "")
                .setAutoCancel(true)
                .setOnlyAlertOnce(false)
                .setVibrate(VIBRATION_PATTERN)
                .setSound(NotificationHelper.NOTIFICATION_URI)
                .setColor(ContextCompat.getColor(context, R.color.gray200))

            // This must finish before build(), because the image style is applied to the builder
            // in place. Notification display can be delayed by up to the 8-second timeout.
            loadAsyncData(context, title, content, largeIcon, builder)

            val notification: Notification = builder.build()
            // Only the notify call is switched to the UI dispatcher. The network image load above
            // stays on the scope's own dispatcher.
            withContext(context = AppDispatchers.ui) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.notify(id, notification)
            }
        }
    }

    // Loads the large icon within 8 seconds; any failure or timeout leaves the builder as it is.
    private suspend fun loadAsyncData(
        context: Context,
        title: String?,
        content: CharSequence?,
        largeIconUrl: String?,
        builder: NotificationCompat.Builder
    ) {
        runCatching {
            withTimeout(8_000L) {
                val result = ImageLoader(context).execute(
                    ImageRequest.Builder(context = context)
                        .data(data = largeIconUrl)
                        .allowHardware(false)
                        .build()
                )
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                // setBigStyle changes the builder in place, so the value of this expression is not
                // needed.
                if (bitmap != null) setBigStyle(builder, bitmap, title, content) else builder
            }
        }
    }

    internal fun setBigStyle(
        builder: NotificationCompat.Builder,
        bitmap: Bitmap,
        title: String?,
        content: CharSequence?
    ): NotificationCompat.Builder {
        // The same bitmap is used twice: as the collapsed large icon and as the expanded big
        // picture. This replaces the BigTextStyle set earlier.
        builder.setLargeIcon(bitmap)
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .setBigContentTitle(title)
                .setSummaryText(content)
        )
        builder.setPriority(5)
        return builder
    }
}
