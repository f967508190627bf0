/*
 * Collects device and tracking identifiers and wraps them in a javascript: URL that posts them to
 * a web page. deliveryInnerInfo reads the device ID, the stored PCID, the cguid, pguid and sguid
 * tracker preferences, bradevanDeviceId, the model name, the SDK level and the screen-lock state.
 * It splices these into a window.postMessage call whose method is deliveryInnerInfo. The companion
 * routes auction-scheme links with the specific part //deliveryInnerInfo to this executor.
 */
package com.ebay.kr.auction.common.web.executors

import android.app.Application
import android.app.KeyguardManager
import android.net.Uri
import android.os.Build
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.isAuctionSchemeWithSpecificPart
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.core.tracker.Tracker

/**
식별값 API 제공
auction://deliveryInnerInfo
 */
class ExecutorDeliveryInnerInfo(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override var needCallerAction = true

    fun deliveryInnerInfo() : String {

        val deviceId = AppEnvironment.deviceId
        // When no PCID preference is stored, a fixed default string is sent instead.
        val pcId = AppPreferences.getPrefs().getString("PCID", null) ?: "10000000000000"

        // A missing tracker value becomes an empty string and appears as "" in the posted result.
        val cguid = Tracker.getInstance().getStringPref("cguid", "");
        val pguid = Tracker.getInstance().getStringPref("pguid", "");
        val sguid = Tracker.getInstance().getStringPref("sguid", "");

        // Read from the same property as deviceId, so innerShopAppInstallationId carries the same
        // text as innerShopDeviceId.
        val appInstallationId = AppEnvironment.deviceId

        val interzenDeviceId = AppPreferences.bradevanDeviceId
        val modelName = AppEnvironment.deviceName
        // SDK_INT is an API level number, for example 33, and is sent as a quoted string.
        val osVersion = Build.VERSION.SDK_INT

        val keyguardManager = AppEnvironment.appContext.getSystemService(Application.KEYGUARD_SERVICE) as KeyguardManager
        // isKeyguardSecure is true when a PIN, pattern, password or locked SIM is set. The value
        // is written unquoted, so the page receives a JSON boolean.
        val isScreenLockSetting = keyguardManager.isKeyguardSecure()

        // Besides the read values, four fields are fixed: innerShopIpAddress and innerShopDGUID
        // are always empty, innerShopOsType is always A, and innerShopDeviceCategory is always M.
        val javascriptCode = "javascript:window.postMessage({\n" +
                                "\"method\": \"deliveryInnerInfo\",\n" +
                                "\"result\":  {\n" +
                                        "\"innerShopIpAddress\": \"\",\n" +
                                        "\"innerShopOsType\": \"A\",\n" +                // A: android
                                        "\"innerShopDeviceId\": \"$deviceId\",\n" +
                                        "\"innerShopPCID\": \"$pcId\",\n" +
                                        "\"innerShopCGUID\": \"$cguid\",\n" +
                                        "\"innerShopDGUID\": \"\",\n" +
                                        "\"innerShopPGUID\": \"$pguid\",\n" +
                                        "\"innerShopSGUID\": \"$sguid\",\n" +

                                        "\"innerShopAppInstallationId\": \"$appInstallationId\",\n" +
                                        "\"innerShopBradevanDeviceId\": \"$interzenDeviceId\",\n" +
                                        "\"innerShopModelName\": \"$modelName\",\n" +
                                        "\"innerShopDeviceCategory\": \"M\",\n" +                         // M: mobile
                                        "\"innerShopOsVersion\": \"$osVersion\",\n" +
                                        "\"innerShopIsScreenLockSetting\": $isScreenLockSetting\n" +     // 디바이스 전체 설정값으로 체크 Bool
                                "  }\n" +
                                "}, '*');"

        // Only builds the string and does not run it; executing it is left to whoever receives the
        // return value.
        return javascriptCode
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            return isAuctionSchemeWithSpecificPart(uri, scheme, "//deliveryInnerInfo")
        }

        override fun createExecutor(uri: Uri): ExecutorDeliveryInnerInfo {
            return ExecutorDeliveryInnerInfo(uri)
        }
    }
}
