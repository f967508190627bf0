/*
 * Reacts to an ad-info notification by fetching the mobile app info and applying it, in a local
 * callback, to the activity and to stored preferences. The adInfoData argument is never read, so
 * only the call itself triggers the fetch. The callback first updates the activity (intro, update
 * dialog or generic popup, promotion header). It then writes each preference key, refreshes the
 * launcher icons and shows pending popups last, after every setting above has been written.
 */
package com.ebay.kr.auction

import app.ad.AdInfoListener
import android.content.Context
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.data.AdInfoData
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.mage.common.extension.isNonEmpty
import launcher.LauncherIconManager
import log.AppLogger

class AdInfoCallback(private val activity: sydaRenAuctionActivity) : AdInfoListener {
    override fun onAdInfo(adInfoData: AdInfoData?) {
        // Applies the loaded app info to the activity and the stored preferences
        fun handleMobileAppInfo(mobileAppInfo: MobileAppInfo) {
            activity.mobileAppInfo = mobileAppInfo
            AppPreferences.setFooterCompanyInfo(mobileAppInfo.footerCompanyInfo)
            activity.downIntro()
            // The generic popup layer is shown here only when no update dialog appears; otherwise
            // PopupListener.onConfirm shows it once the update popup is confirmed.
            if (!activity.isShowUpdateConfirmDialog(mobileAppInfo)) {
                activity.showGenericPopupLayer()
            }
            activity.updateBigPromotionHeader(mobileAppInfo.bigPromotionBanner)
            // Null entries are dropped and a non-null list, even an empty one, is stored under
            // "header.info"; a null headerTypeByUrls removes the key, so an older list does not
            // linger.
            mobileAppInfo.headerTypeByUrls?.filterNotNull()?.toList()
                ?.let { com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().setObject(it, "header.info") }
                ?: com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().remove("header.info")

            val licenseCheckUrl = mobileAppInfo.licenseCheckUrl
            // A blank URL writes nothing, so the previously stored value stays in place rather
            // than being cleared.
            if (licenseCheckUrl.isNotBlank()) {
                AppPreferences.getPrefs().edit()
                    .putString("BIZ_INFO_URL", licenseCheckUrl)
                    .apply()
            }

            // Each customer-service field is written on its own, so a null or blank field keeps
            // its old stored value while the others are still updated.
            val mobileCsInfo = mobileAppInfo.mobileCsInfo

            mobileCsInfo?.let { csInfo ->
                if (!csInfo.url.isNullOrBlank()) {
                    AppPreferences.getPrefs().edit()
                        .putString("MOBILE_CS_URL", csInfo.url)
                        .apply()
                }
            }

            mobileCsInfo?.let { csInfo ->
                if (!csInfo.phoneNumber.isNullOrBlank()) {
                    AppPreferences.getPrefs().edit()
                        .putString("MOBILE_CS_PHONE_NUMBER", csInfo.phoneNumber)
                        .apply()
                }
            }

            mobileCsInfo?.let { csInfo ->
                if (!csInfo.openTime.isNullOrBlank()) {
                    AppPreferences.getPrefs().edit()
                        .putString("MOBILE_CS_OPEN_TIME", csInfo.openTime)
                        .apply()
                }
            }

            // A null linkUrls writes fixed default cart URLs; otherwise the server's two cart URLs
            // overwrite both keys.
            mobileAppInfo.linkUrls.let {
                if (it == null) {
                    AppPreferences.getPrefs().edit()
                        .putString("CART_URL", "https://cart.shop.example/ko/m/cart")
                        .putString("CART_SMILE_DELIVERY_URL", "https://cart.shop.example/ko/m/cart/smiledelivery")
                        .apply()
                } else {
                    AppPreferences.getPrefs().edit()
                        .putString("CART_URL", it.cartUrl)
                        .putString("CART_SMILE_DELIVERY_URL", it.cartSmileDeliveryUrl)
                        .apply()
                }
            }

            // Same store-or-remove rule as "header.info": a null list removes the stored allowed
            // domains.
            mobileAppInfo.allowedDomains?.filterNotNull()?.toList()?.let { allowedDomainList ->
                com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().setObject(allowedDomainList, "KEY_MOBILE_ALLOWED_DOMAIN")
            } ?: com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().remove("KEY_MOBILE_ALLOWED_DOMAIN")

            val allowedSchemeList = mobileAppInfo.allowedScheme?.filterNotNull()?.toList()
            if (allowedSchemeList != null) {
                com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().setObject(allowedSchemeList, "KEY_MOBILE_ALLOWED_SCHEME")
                AppLogger.d("allowedSchemeList : $allowedSchemeList")
            } else {
                com.ebay.kr.auction.common.preferences.AppPreferences.getInstance().remove("KEY_MOBILE_ALLOWED_SCHEME")
                AppLogger.d("allowedSchemeList : null")
            }

            val comasTracker = mobileAppInfo.comasTracker
            // With a tracker URL present, a non-empty URL is stored and the tracking flag is
            // synced. With no tracker or no URL, tracking is forced off: a stored true becomes
            // false. Both branches write the flag only when it differs from the stored value.
            if (comasTracker?.comasTrackerUrl != null) {
                val comaUrl = comasTracker.comasTrackerUrl
                if (comaUrl.isNonEmpty()) {
                    AppPreferences.getPrefs().edit()
                        .putString("KEY_COMAS_TRACK_URL", comaUrl)
                        .apply()
                }
                val isTracking = comasTracker.isComasTrackingOn
                if (isTracking != AppPreferences.getPrefs().getBoolean("KEY_COMAS_TRACKING_ON", false)) {
                    AppPreferences.getPrefs().edit()
                        .putBoolean("KEY_COMAS_TRACKING_ON", isTracking)
                        .apply()
                }
            } else if (AppPreferences.getPrefs().getBoolean("KEY_COMAS_TRACKING_ON", false)) {
                AppPreferences.getPrefs().edit()
                    .putBoolean("KEY_COMAS_TRACKING_ON", false)
                    .apply()
            }

            // The icon list is saved first; checkAndApplyIcon then reports any change back through
            // onIconChanged with the new icon and its alias.
            LauncherIconManager.saveIconList(mobileAppInfo.appIconInfos)
            activity.iconChanger.checkAndApplyIcon { newIcon, iconAlias ->
                activity.onIconChanged(newIcon, iconAlias)
            }

            // With no apiDelayDuration nothing is written and the old delay is kept; when it is
            // present but has no VIP delay, 300 is stored.
            if (mobileAppInfo.apiDelayDuration != null) {
                val vipDuration = mobileAppInfo.apiDelayDuration?.vipSelectedOptionsCouponInfoDelay?.toLong() ?: 300L
                activity.getSharedPreferences("setting_preference", Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putLong("VIP_KEY_API_DELAY", vipDuration)
                    ?.apply()
            }

            activity.showPendingPopups()
        }

        MobileAppInfoRepository.fetchMobileAppInfo(::handleMobileAppInfo)
    }
}
