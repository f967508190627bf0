/*
 * Extension on SettingsViewModel that asks the repository to switch one-click payment to the
 * opposite of the current model state, then publishes the outcome. On success, the response is
 * posted to clickOneClickPayment. A TokenException posts its alert message as an Event to
 * _showExceptionAlert, or posts nothing if it has no message. Any other failure posts null.
 * Because it is suspend, it must be called from a coroutine.
 */
package com.ebay.kr.auction.settings.ui

import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.signin.TokenException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.common.extension.postOrSetValue
import request.OneClickPaymentRequest

/**
 * 원클릭 결제 사용 상태 변경을 요청하고 결과를 전달합니다.
 */
internal suspend fun SettingsViewModel.loadOneClickPaymentState() {
    // 토큰 오류는 알림 메시지로, 그 외 오류는 null 결과로 전달합니다.
    runCatching {
        // 현재 상태와 반대 상태를 전송합니다.
        val oneClickPayEnabled = oneClickPaymentModel.value?.oneClickPaymentEnabled == true
        // A missing model or value counts as disabled and sends "On". For example, enabled true
        // sends "Off".
        val nextState = if (oneClickPayEnabled) "Off" else "On"

        // When the PCID preference is absent, it falls back to a fixed default. The other
        // arguments go to the constructor by position.
        repository.setOneClickPayment(
            OneClickPaymentRequest(
                nextState,
                AppEnvironment.deviceId,
                AppPreferences.bradevanDeviceId,
                "M",
                AppEnvironment.deviceName,
                AppPreferences.getPrefs().getString("PCID", null) ?: "10000000000000",
                ""
            )
        )
    }.onSuccess { data ->
        clickOneClickPayment.postOrSetValue(data)
    }.onFailure { throwable ->
        when (throwable) {
            is TokenException -> throwable.resultAction?.alertMessage?.let { message ->
                _showExceptionAlert.postOrSetValue(Event(message))
            }

            else -> clickOneClickPayment.postOrSetValue(null)
        }
    }
}
