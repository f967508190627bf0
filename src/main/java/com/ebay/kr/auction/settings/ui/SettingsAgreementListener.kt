/*
 * Sign-in listener that sends two checked states to the view model as PP and AP checkbox updates,
 * in that order, and finishes the host activity on reset.
 */
package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.signin.LegacySignInListener
import payment.settings.PushAgree

class SettingsAgreementListener(private val fragment: SettingsFragment) : LegacySignInListener {
    override fun onStateChanged(isChecked1: Boolean, isChecked2: Boolean) {
        fragment.viewModel.updateCheckBoxUi(PushAgree.AgreeType.PP, isChecked1)
        fragment.viewModel.updateCheckBoxUi(PushAgree.AgreeType.AP, isChecked2)
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun onReset() {
        fragment.activity?.finish()
    }
}
