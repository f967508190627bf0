/*
 * Sends a home impression without a view. It picks the dev or production home key, then, only when
 * tracking data is present, fills a new ViewTracker with builders for the key, area code, origin,
 * extra and page id. It then fires the impression at once. Any null field is skipped, so its
 * builder stays unset on the tracker. The public function only forwards its arguments to the
 * private send.
 */
package com.ebay.kr.auction.impressionV2

import app.tracking2.UtsTrackingData
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.ViewTracker

/**
 * Overloads the View-taking sendImpressionV2Home in the same package; this one needs no view and
 * accepts null tracking data.
 */
fun sendImpressionV2Home(
    utsTrackingData: UtsTrackingData?,
    pageId: String? = null,
    impressionType: ImpressionType = ImpressionType.IMP_IM
) {
    send(
        utsTrackingData, pageId, impressionType,
    )
}

private fun send(
    utsTrackingData: UtsTrackingData?,
    pageId: String?,
    impressionType: ImpressionType,
) {

    val apiKey = if (AuctionUrlConstants.isDev)
        ImpressionApiKey.HOME_DEV.getApiKey() else ImpressionApiKey.HOME.getApiKey()

    // With null tracking data no tracker is created and nothing is sent.
    if (utsTrackingData != null) {

        ViewTracker(null).let { viewTracker ->
            viewTracker.setDomainBuilder(ApiKeyValue(apiKey))

            utsTrackingData.areaCode?.let {
                viewTracker.setUniqueNameBuilder(AreaCodeValue(it))
            }

            utsTrackingData.origin?.let {
                viewTracker.setOriginBuilder(OriginValue(it))
            }

            utsTrackingData.extra?.let {
                viewTracker.setExtraBuilder(ExtraValue(it))
            }

            pageId?.let {
                viewTracker.setPageIdBuilder(PageIdValue(pageId))
            }

            // Runs last, so every builder set above is in place when the impression fires.
            viewTracker.trackImpressionV2Now(impressionType)
        }
    }
}
