/*
 * Sends home and VIP impressions tied to a view by passing a key, tracking data, an optional page
 * id and an impression type to the View extension sendImpressionV2Tracking. Each function uses the
 * dev key when AuctionUrlConstants.isDev is true and the production key otherwise.
 */
package com.ebay.kr.auction.impressionV2

import android.view.View
import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.util.sendImpressionV2Tracking

/**
 * Requires non-null tracking data, unlike the view-less overload, so every call reaches the
 * tracking extension.
 */
fun sendImpressionV2Home(
    view: View,
    utsTrackingData: UtsTrackingData,
    pageId: String? = null,
    impressionType: ImpressionType = ImpressionType.IMP_IM
) {
    view.sendImpressionV2Tracking(
        apiKey = if (AuctionUrlConstants.isDev)
            ImpressionApiKey.HOME_DEV.getApiKey() else ImpressionApiKey.HOME.getApiKey(),
        utsTrackingData = utsTrackingData,
        pageId = pageId,
        impressionType = impressionType
    )
}

fun sendImpressionV2VIP(
    view: View,
    utsTrackingData: UtsTrackingData,
    pageId: String? = null,
    impressionType: ImpressionType = ImpressionType.IMP_IM
) {
    view.sendImpressionV2Tracking(
        apiKey = if (AuctionUrlConstants.isDev) ImpressionApiKey.VIP_DEV.getApiKey()
        else ImpressionApiKey.VIP.getApiKey(),
        utsTrackingData = utsTrackingData,
        pageId = pageId,
        impressionType = impressionType
    )
}
