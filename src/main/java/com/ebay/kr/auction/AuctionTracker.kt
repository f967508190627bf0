package com.ebay.kr.auction

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * App-level analytics events that no single screen owns.
 */
object AuctionTracker {
    /**
     * Reports one start of the app process to Firebase Analytics.
     */
    fun sendAppLaunch(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
    }
}
