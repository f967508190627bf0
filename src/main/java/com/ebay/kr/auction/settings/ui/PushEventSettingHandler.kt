/*
 * Applies a push event setting to the fragment's checked state, stores it in AppPreferences, then
 * refreshes the notification section's push checkbox.
 */
package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.common.AppPreferences

internal class PushEventSettingHandler(private val fragment: SettingsFragment) : (Boolean, String?) -> Unit {
    override fun invoke(enabled: Boolean, key: String?) {
        fragment.usePushEvent?.isChecked = enabled
        AppPreferences.setUsePushEvent(enabled)
        fragment.notification?.updatePushCheckBox()
    }
}
