/*
 * Dialog dismiss callback that sets contact access agreement to false, so dismissing has the same
 * effect as declining.
 */
package com.ebay.kr.auction.settings.ui

import android.content.DialogInterface

internal class DisableAgreeDismissListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.viewModel.setContactAccessAgree(false)
    }
}
