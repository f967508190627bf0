/*
 * Callback that ignores both its arguments and only refreshes the footer's login button.
 */
package com.ebay.kr.auction.common

import melritix.MelriTixHub

internal class LoginButtonUpdater(private val footerView: FooterView) : Function2<MelriTixHub.MelriTix, String?, Unit> {
    override fun invoke(
        p1: MelriTixHub.MelriTix,
        p2: String?
    ) {
        footerView.updateLoginButton()
    }
}
