/*
 * Keeps the server's push registration in step with the app lifecycle. updateAppState first
 * updates the isAppActive flag, then on an IO coroutine sends the stored FCM token, the OS
 * notification setting, the carrier name and the device model to RemoteApis. The flag stops
 * repeated AppActive sends until the app is backgrounded, disabled or logged out, or the last
 * AppActive send failed.
 */
package com.ebay.kr.auction.fcm

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.common.AppBackgroundDetector
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.getCarrierName
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger

object FcmActiveStateManager {

    /**
     * Set before the request goes out, so a second AppActive call while a send is still in flight
     * also returns early.
     */
    private var isAppActive: Boolean = false

    /**
     * Runs on first use of the object, so background changes are only observed once something has
     * touched FcmActiveStateManager.
     */
    init {
        AppBackgroundDetector.addListener(object : AppBackgroundDetector.BackgroundStateListener {
            override fun onBackgroundStateChanged(isForeground: Boolean) {
                if (isForeground.not()) isAppActive = false
            }
        })
    }

    fun areNotificationsEnabled2(): Boolean {
        val context: Context = AuctionApplication.getInstance().applicationContext

        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun updateAppState(type: AppEventType) {
        if (type == AppEventType.AppActive && isAppActive) return
        when (type) {
            AppEventType.AppActive -> isAppActive = true
            AppEventType.AppDisabled, AppEventType.AppLogout -> isAppActive = false
            else -> {}
        }
        CoroutineScope(AppDispatchers.IO).launch {
            try {
                // An empty token aborts before any request and goes through the same catch as a
                // failed send.
                if (AppPreferences.fcmToken.isNonEmpty().not()) {
                    throw IllegalStateException("fcmToken cannot be empty or null")
                }
                val params = PushRegistration(
                    token = AppPreferences.fcmToken,
                    osPushAgree = areNotificationsEnabled2(),
                    compInfo = getCarrierName(),
                    productName = Build.MODEL,
                    operator = type
                )
                RemoteApis.registerPushToken(params)
            } catch (e: Throwable) {
                // Clearing the flag lets the next AppActive call retry; failures for other types
                // leave the flag as it is.
                if (type == AppEventType.AppActive) isAppActive = false
                AppLogger.logException(e)
            }
        }
    }
}
