package com.ebay.kr.auction.common

import com.ebay.kr.auction.constant.UrlDefined

/**
 * App-wide settings the pet plus gallery register reads and writes, kept in [AppPreferences].
 */
object AppSettingsHolder {
    private const val KEY_CONFIRMED = "PET_GALLERY_CONFIRMED"
    private const val KEY_PET_FEATURE_INFORMATION_POPUP_URL = "PET_FEATURE_INFORMATION_POPUP_URL"

    fun setConfirmed(confirmed: Boolean) {
        AppPreferences.getPrefs().edit().putBoolean(KEY_CONFIRMED, confirmed).apply()
    }

    // The pet plus information page, unless the app's settings hold another address.
    fun getPetFeatureInformationPopupUrl(): String =
        AppPreferences.getPrefs().getString(KEY_PET_FEATURE_INFORMATION_POPUP_URL, null)
            ?: (UrlDefined.mobileSsl() + "/PetPlus/Information")
}
