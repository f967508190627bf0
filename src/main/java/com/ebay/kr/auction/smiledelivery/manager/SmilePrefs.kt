/*
 * Exposes the app's default SharedPreferences, plus the keys for the home urgent notice time and
 * sequence.
 */
package com.ebay.kr.auction.smiledelivery.manager

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.ebay.kr.auction.AuctionApplication

object SmilePrefs {
    const val HOME_URGENT_NOTICE_TIME = "home_urgent_notice_time"
    const val HOME_URGENT_NOTICE_SEQ = "home_urgent_notice_seq"

    /**
     * Created on first access, so the application instance must exist by then.
     */
    val pref by lazy { PreferenceManager.getDefaultSharedPreferences(AuctionApplication.getInstance()) }

    fun getSharedPreferences(): SharedPreferences {
        return pref
    }
}
