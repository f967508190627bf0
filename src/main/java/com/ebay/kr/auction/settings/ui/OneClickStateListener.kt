/*
 * Forwards each one-click payment model to the fragment's one-click view for binding, skipped when
 * that view is null.
 */
package com.ebay.kr.auction.settings.ui

import app.payment.oneclick.OneClickPaymentModel

internal class OneClickStateListener(private val fragment: SettingsFragment) : (OneClickPaymentModel) -> Unit {
    override fun invoke(model: OneClickPaymentModel) {
        fragment.oneClickPayment?.bindState(model)
    }
}
