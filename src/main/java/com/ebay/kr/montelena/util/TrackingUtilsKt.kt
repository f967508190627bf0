/*
 * View extensions that attach tracking data to a view and fire one event: an impression through
 * sendImpressionV2Tracking, or a click through sendTracking. Each one takes the caller's
 * UtsTrackingData, or builds one from the separate areaCode, originMap and extra arguments. It
 * then wraps each non-null field in a small value holder, gives the holders to a new ViewTracker,
 * and triggers the event.
 */
package com.ebay.kr.montelena.util

import android.view.View
import app.tracking2.UtsTrackingData
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.ViewTracker
import java.util.HashMap

fun View.sendImpressionV2Tracking(
    apiKey: String,
    utsTrackingData: UtsTrackingData? = null,
    pageId: String? = null,
    areaCode: String? = null,
    extra: String? = null,
    originMap: HashMap<String, Any>? = null,
    impressionType: MontelenaConstants.ImpressionType
) {
    // Nothing is sent when all four data arguments are null, so passing only a pageId does not
    // produce an impression.
    if (areaCode != null || extra != null || utsTrackingData != null || originMap != null) {
        // A supplied utsTrackingData takes precedence, and the separate arguments are then
        // ignored. Otherwise originMap is flattened with toString, so a map holding a=1 becomes
        // the string {a=1}.
        val utsData = utsTrackingData ?: UtsTrackingData(
            areaCode = areaCode,
            origin = originMap?.toString(),
            extra = extra
        )
        val viewTracker = ViewTracker(this)
        // The API key is always set as the domain builder, whatever data is present.
        viewTracker.setDomainBuilder(ApiKeyValue(apiKey))
        // Only fields that are non-null get a builder on the tracker.
        if (utsData.areaCode != null) {
            viewTracker.setUniqueNameBuilder(AreaCodeValue(utsData.areaCode!!))
        }
        if (utsData.origin != null) {
            viewTracker.setOriginBuilder(OriginValue(utsData.origin!!))
        }
        if (utsData.extra != null) {
            viewTracker.setExtraBuilder(ExtraValue(utsData.extra!!))
        }
        if (pageId != null) {
            viewTracker.setPageIdBuilder(PageIdValue(pageId))
        }
        viewTracker.trackImpressionV2Now(impressionType)
    }
}

/**
 * Unlike the impression path, a click is tracked even when every argument is null, and no API key
 * or page id builder is set.
 */
fun View.sendTracking(
    utsTrackingData: UtsTrackingData? = null,
    areaCode: String? = null,
    extra: String? = null,
    originMap: HashMap<String, Any>? = null
) {
    val utsData = utsTrackingData ?: UtsTrackingData(
        areaCode = areaCode,
        origin = originMap?.toString(),
        extra = extra
    )
    val viewTracker = ViewTracker(this)
    if (utsData.areaCode != null) {
        viewTracker.setUniqueNameBuilder(AreaCodeValue(utsData.areaCode!!))
    }

    if (utsData.origin != null) {
        viewTracker.setOriginBuilder(OriginValue(utsData.origin!!))
    }
    if (utsData.extra != null) {
        viewTracker.setExtraBuilder(ExtraValue(utsData.extra!!))
    }
    viewTracker.trackClick()
}
