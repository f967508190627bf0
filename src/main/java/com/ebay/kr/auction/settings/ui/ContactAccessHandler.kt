/*
 * Copies a boolean result into the contact access checked state, skipped when that view is null.
 */
package com.ebay.kr.auction.settings.ui

internal class ContactAccessHandler(private val fragment: SettingsFragment) : (Boolean, String?) -> Unit {
    override fun invoke(enabled: Boolean, key: String?) {
        fragment.contactAccess?.isChecked = enabled
    }
}
