package com.ebay.kr.auction

import com.ebay.kr.auction.common.AppPreferences
import kotlinx.coroutines.CoroutineScope
import logger.AppLogger

/**
 * COMAS 추적을 위한 코루틴 래퍼입니다.
 */
internal class ComasTrackingCoroutine(private val cosemkid: String) {
    /**
     * runCatching also catches CancellationException, so cancellation during the call is logged
     * instead of propagated. Nothing is sent unless the preference is set to true.
     */
    suspend operator fun CoroutineScope.invoke() {
        runCatching {
            // 설정으로 COMAS 추적을 사용할 수 있는지 확인 (기본값 OFF)
            val trackingEnabled = AppPreferences.getPrefs().getBoolean("KEY_COMAS_TRACKING_ON", false)
            if (trackingEnabled) {
                RemoteApis.comasApi.trackVisitData(cosemkid = cosemkid)
            }
        }.onFailure {
            AppLogger.e(it)
        }
    }
}
