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
    // No impression is sent unless at least one tracking value is given. apiKey and pageId alone
    // are not enough.
    if (areaCode != null || extra != null || utsTrackingData != null || originMap != null) {
        // A supplied utsTrackingData wins, and areaCode, extra and originMap are then ignored.
        val utsData = utsTrackingData ?: UtsTrackingData(
            areaCode = areaCode,
            origin = originMap.toString(),
            extra = extra
        )
        val viewTracker = ViewTracker(this)
        viewTracker.domainBuilder = ApiKeyValue(apiKey)
        // Each builder is set only when its value exists. A missing field leaves that builder
        // unset on the tracker.
        if (utsData.areaCode != null) {
            viewTracker.uniqueNameBuilder = AreaCodeValue(utsData.areaCode!!)
        }
        if (utsData.origin != null) {
            viewTracker.originBuilder = OriginValue(utsData.origin!!)
        }
        if (utsData.extra != null) {
            viewTracker.extraBuilder = ExtraValue(utsData.extra!!)
        }
        if (pageId != null) {
            viewTracker.pageIdBuilder = PageIdValue(pageId)
        }
        viewTracker.trackImpressionV2(impressionType)
    }
}

fun View.sendTracking(
    utsTrackingData: UtsTrackingData? = null,
    areaCode: String? = null,
    extra: String? = null,
    originMap: HashMap<String, Any>? = null
) {
    // Unlike the impression path, a click is always tracked, even when no values are given.
    val utsData = utsTrackingData ?: UtsTrackingData(
        areaCode = areaCode,
        origin = originMap.toString(),
        extra = extra
    )
    val viewTracker = ViewTracker(this)
    if (utsData.areaCode != null) {
        viewTracker.uniqueNameBuilder = AreaCodeValueCopy(utsData.areaCode!!)
    }

    if (utsData.origin != null) {
        viewTracker.originBuilder = OriginValueCopy(utsData.origin!!)
    }
    if (utsData.extra != null) {
        viewTracker.extraBuilder = ExtraValueCopy(utsData.extra!!)
    }
    viewTracker.trackClick()
}
