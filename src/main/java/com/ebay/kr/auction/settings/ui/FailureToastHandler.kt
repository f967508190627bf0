/*
 * Shows a short toast with the fragment's failure message, chosen from the last request's type and
 * agreement.
 */
package com.ebay.kr.auction.settings.ui

import android.widget.Toast

// 마지막 요청의 실패 메시지를 토스트로 보여줍니다.
internal class FailureToastHandler(private val fragment: SettingsFragment) : (Unit, String?) -> Unit {
    override fun invoke(result: Unit, key: String?) {
        // With no last request, the type is null and the request counts as not agreed.
        Toast.makeText(
            fragment.context,
            fragment.getFailedMessage(fragment.viewModel.lastRequest?.type, fragment.viewModel.lastRequest?.agreeYn == "Y"),
            Toast.LENGTH_SHORT
        ).show()
    }
}
