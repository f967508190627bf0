package com.ebay.kr.mage.core.tracker

import android.util.Log

/**
 * Writes the URL of each tracking request sent while Tracker.Debug is on.
 */
internal object TrackerDebugLogger {

    fun log(requestUrl: String) {
        Log.d(Tracker.TAG, "[REQUEST] $requestUrl")
    }
}
