/*
 * Dialog dismiss callback that sets gallery access agreement to false, so dismissing has the same
 * effect as declining.
 */
package com.ebay.kr.auction.settings.ui

import android.content.DialogInterface

internal class DisableMarketingDismissListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.viewModel.setGalleryAccessAgree(false)
    }
}
