package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import payment.settings.OneClickSettingResponse

/**
 * 원클릭 결제 설정 응답에 따라 웹 화면을 열거나 상태를 다시 불러옵니다.
 */
internal class OneClickResultHandler(private val fragment: SettingsFragment) : (OneClickSettingResponse?) -> Unit {
    override fun invoke(response: OneClickSettingResponse?) {
        // response가 없을 경우 현재 상태를 기반으로 실패 메시지를 보여줍니다.
        if (response == null) {
            // This is the state before the toggle. An enabled model means the failed request was a
            // disable.
            val enabled =
                fragment.viewModel.oneClickPaymentModel.value?.oneClickPaymentEnabled == true
            fragment.showExceptionDialog(
                fragment.getString(
                    if (enabled) R.string.oneclick_disable_failed else R.string.oneclick_enable_failed
                )
            )
            return
        }

        // 응답이 웹 화면을 요구하면 결과를 받도록 브라우저를 엽니다.
        if (response.isOneClickPaymentEnabled) {
            // The result comes back under request code 1217, so any receiver must use that number.
            WebBrowserActivity.openForResult(
                fragment.context,
                WebBrowserActivityExtraData(
                    response.requestUrl,
                    postBody = response.requestBody
                ),
                1217
            )
            return
        }

        // When no web step is required, the model is reloaded to show the new state.
        fragment.viewModel.loadOneClickPayment()
    }
}
