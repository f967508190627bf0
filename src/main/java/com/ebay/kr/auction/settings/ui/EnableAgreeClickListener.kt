/*
 * Dialog button callback that sets contact access agreement to true through the view model,
 * whatever button index arrives.
 */
package com.ebay.kr.auction.settings.ui

import android.content.DialogInterface

internal class EnableAgreeClickListener(private val fragment: SettingsFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.viewModel.setContactAccessAgree(true)
    }
}
