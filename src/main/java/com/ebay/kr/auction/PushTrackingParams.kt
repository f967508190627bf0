/*
 * Builds the push tracking map from the constructor's URI, lupinId and push type, plus the FCM
 * token, app version and OS notification state. These last three are read again on each build
 * call, not captured at construction.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.fcm.FcmActiveStateManager
import com.ebay.kr.montelena.MapBuilder

/**
 * 모멘텔라 속성 정보를 나타냅니다.
 */
internal class PushTrackingParams(private val originalUri: String, private val lupinId: String, private val pushType: String): MapBuilder {
    override fun build(): HashMap<String, Any>? {
        return hashMapOf(
            "uri" to originalUri,
            "lupin_id" to lupinId,
            "push_type" to pushType,
            "push_token" to AppPreferences.fcmToken,
            "app_version" to AuctionTextUtils.checkVersion(),
            "os_push_agree" to FcmActiveStateManager.areNotificationsEnabled2())
    }
}
