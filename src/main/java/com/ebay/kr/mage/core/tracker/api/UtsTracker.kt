/*
 * Sends a click event for a view through a ViewTracker, but only when a non-empty area code is
 * found. An explicit tracking data object wins over the loose areaCode and extra arguments, and
 * its origin wins over the origin argument. Origin, extra and params are each attached through a
 * supplier only when they are non-null.
 */
package com.ebay.kr.mage.core.tracker.api

import android.view.View
import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.ViewTracker

fun sendUTSClick(
    view: View,
    data: UtsTrackingData? = null,
    areaCode: String? = null,
    extra: String? = null,
    origin: Any? = null,
    params: HashMap<String, Any>? = null
) {
    val utsTrackingData = data ?: UtsTrackingData(areaCode, extra = extra)
    val utsOrigin = utsTrackingData.origin?: origin
    utsTrackingData.areaCode?.let { code ->
        if (code.isNotEmpty()) {
            ViewTracker(view).apply {
                setUniqueNameBuilder(AreaCodeSupplier(code))

                utsOrigin?.let {
                    setOriginBuilder(ValueSupplier(it))
                }
                utsTrackingData.extra?.let {
                    setExtraBuilder(ExtraValueSupplier(it))
                }

                params?.let {
                    setParamsBuilder(ParamsSupplier(it))
                }
            }.trackClick()
        }
    }
}
