/*
 * Success callback for the token fetch: it writes the token under C2DM_REGISTRATION_KEY only when
 * it differs from AppPreferences.fcmToken, saving through an asynchronous apply().
 */
package com.ebay.kr.auction.fcm

import com.ebay.kr.auction.common.AppPreferences

internal object TokenSaveLambda : (String) -> Unit {
    override fun invoke(token: String) {
        if (AppPreferences.fcmToken != token) {
            AppPreferences.getPrefs().edit().putString(
                "C2DM_REGISTRATION_KEY",
                token
            ).apply()
        }
    }
}
