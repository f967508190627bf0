/*
 * Shows an alert dialog for the view model's last request, choosing title and message by its type
 * and whether agreeYn is "Y".
 */
package com.ebay.kr.auction.settings.ui

// 마지막 요청 정보로 알림 다이얼로그를 보여줍니다.
internal class AlertDialogHandler(private val fragment: SettingsFragment) : (Unit, String?) -> Unit {
    override fun invoke(result: Unit, key: String?) {
        // With no last request, the type is null and the request counts as not agreed. The three
        // trailing arguments are passed as null.
        fragment.showAlertDialog(
            fragment.getAlertTitle(fragment.viewModel.lastRequest?.agreeYn == "Y"),
            fragment.getAlertMessage(fragment.viewModel.lastRequest?.type, fragment.viewModel.lastRequest?.agreeYn == "Y"),
            null,
            null,
            null
        )
    }
}
