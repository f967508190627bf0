/*
 * Stores the received advertising ID data on the application, passes the ID to the tracker, and
 * saves it with the limit-ad-tracking flag in preferences.
 */
package com.ebay.kr.auction

import app.ad.AdInfoListener
import com.ebay.kr.auction.common.preferences.PreferenceStore
import com.ebay.kr.auction.data.AdInfoData
import com.ebay.kr.mage.core.tracker.Tracker
import logger.AppLogger

/**
 * Google 광고 식별자(AdID) 정보를 수신한다.
 */
internal class AdInfoCallback2(private val application: AuctionApplication) : AdInfoListener {
    override fun onAdInfo(adInfoData: AdInfoData?) {
        try {
            application.adInfoData = adInfoData
            // A null adInfoData throws here after the application field has already been set to
            // null; the catch logs it and both preference writes are skipped.
            adInfoData!!.adtId?.let { Tracker.getInstance().setAdid(it) }
            PreferenceStore.getInstance().setString("user.google.adid", adInfoData.adtId)
            PreferenceStore.getInstance().setGoogleAdoptOut(adInfoData.isLimitAdTrackingEnabled)
        } catch (e: Exception) {
            AppLogger.exception(e)
        }
    }
}
