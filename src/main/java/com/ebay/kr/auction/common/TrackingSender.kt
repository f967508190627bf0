/*
 * Sends a click tracking event for a view through ViewTracker. The data comes from a given
 * UTSTrackingDataV2, or one is built from the loose arguments. Only non-null fields are handed to
 * the tracker through one-off builders, which must all be set before trackClick fires.
 */
package com.ebay.kr.auction.common

import android.view.View
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import java.util.HashMap
import app.tracking2.UTSTrackingDataV2

fun View.sendTracking(
    trackInfo: UTSTrackingDataV2? = null,
    origin: String? = null,
    extra: String? = null,
    params: HashMap<String, String>? = null,
) {
    // A given trackInfo makes origin, extra and params unused. Otherwise params is turned into
    // text by the string template, so null becomes "null" and a map becomes something like
    // "{k=v}".
    val trackData = trackInfo ?: UTSTrackingDataV2(origin, "$params", extra)
    val tracker = ViewTracker(this)
    val areaCodeValue = trackData.areaCode
    if (areaCodeValue != null) {
        val builder = object : UniqueNameBuilder { override fun build() = areaCodeValue }
        tracker.setUniqueNameBuilder(builder)
    }
    val originValue = trackData.origin
    if (originValue != null) {
        val originBuilder = object : AnyBuilder { override fun build(): Any? = originValue }
        tracker.setOriginBuilder(originBuilder)
    }
    val extraValue = trackData.extra
    if (extraValue != null) {
        val extraBuilder = object : AnyBuilder { override fun build(): Any? = extraValue }
        tracker.setExtraBuilder(extraBuilder)
    }
    tracker.trackClick()
}
