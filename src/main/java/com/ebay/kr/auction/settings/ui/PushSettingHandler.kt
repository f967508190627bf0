/*
 * Applies a push setting to the fragment's checked state and stores it in AppPreferences. The
 * store still runs when the view is null.
 */
package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.common.AppPreferences

internal class PushSettingHandler(private val fragment: SettingsFragment) : (Boolean, String?) -> Unit {
    override fun invoke(enabled: Boolean, key: String?) {
        fragment.usePush?.isChecked = enabled
        AppPreferences.setUsePush(enabled)
    }
}
