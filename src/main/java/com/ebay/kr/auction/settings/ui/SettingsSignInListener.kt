/*
 * After a successful sign-in, refreshes the fragment's login and auto-login preferences and
 * reloads one-click payment, but only while the fragment has a context. Failures are ignored.
 */
package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.signin.SignInCallback

class SettingsSignInListener(private val settingsFragment: SettingsFragment) : SignInCallback {
    override fun onSuccess() {
        settingsFragment.context?.let {
            settingsFragment.updateLoginPreferences()

            settingsFragment.updateAutoLoginStatus()

            // 로그인 성공 후 화면 정보 다시 불러오기
            settingsFragment.viewModel.loadOneClickPayment()
        }
    }

    override fun onFail() {}
}
