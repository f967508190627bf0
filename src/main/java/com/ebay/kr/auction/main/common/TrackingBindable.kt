package com.ebay.kr.auction.main.common

import android.view.View
import app.tracking2.UtsTrackingData

/**
 * Sends a row's click tracking; TrackingBinder implements it, and the rows delegate to one.
 */
interface TrackingBindable {
    fun bindTracking(tracking: UtsTrackingData?, v: View?)
}
