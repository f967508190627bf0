/*
 * Sets the marketing email checked state, then has the notification section refresh its email
 * checkbox. Each step is skipped when its view is null.
 */
package com.ebay.kr.auction.settings.ui

internal class MarketingEmailHandler(private val fragment: SettingsFragment) : (Boolean, String?) -> Unit {
    override fun invoke(enabled: Boolean, key: String?) {
        fragment.useMarketingEmail?.isChecked = enabled
        fragment.notification?.updateEmailCheckBox()
    }
}
