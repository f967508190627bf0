/*
 * Sends one click event for a view through ViewTracker, naming it by the area code and attaching
 * origin and extra only when each is non-empty.
 */
package com.ebay.kr.auction.main.common

import android.view.View
import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.ViewTracker

class TrackingBinder : TrackingBindable {

    override fun bindTracking(tracking: UtsTrackingData?, v: View?) {
        // A null tracking object or an empty area code skips the click, so the !! below cannot
        // throw.
        if (tracking?.areaCode.isNullOrEmpty()) return
        val viewTracker = ViewTracker(v)
        viewTracker.setUniqueNameBuilder(AcodeValueBuilder(tracking?.areaCode!!))

        tracking.origin.let {
            if (!it.isNullOrEmpty()) {
                viewTracker.setOriginBuilder(TrackingOriginValueBuilder(tracking))
            }
        }

        tracking.extra.let {
            if (!it.isNullOrEmpty()) {
                viewTracker.setExtraBuilder(TrackingExtraValueBuilder(tracking))
            }
        }

        viewTracker.trackClick()

    }
}
