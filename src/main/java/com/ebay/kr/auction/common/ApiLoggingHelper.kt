package com.ebay.kr.auction.common

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.api.ApiBuilder

/**
 * 공통 API 로깅 구성 로직을 제공합니다.
 */
object ApiLoggingHelper {

    /**
     * Non-body log type, used unless both dev and tracking flags are on.
     */
    private val DEFAULT_LOGGING: String = ApiBuilder.LogLevel.MAGE_LOG_NON_BODY.key

    /**
     * 현재 빌드/환경 설정에 맞는 API 로깅 타입 문자열을 반환합니다.
     *
     * @param isDevAndTrackingEnabled dev 환경 + tracking 활성 조건. 기본값은 AuctionUrlConstants 기반.
     */
    fun apiLogging(
        isDevAndTrackingEnabled: Boolean = AuctionUrlConstants.isDev && AuctionUrlConstants.isApiTrackingEnabled,
    ): String = if (isDevAndTrackingEnabled) {
        // Used only when the dev and API tracking flags are both true.
        AuctionUrlConstants.api_logging
    } else {
        DEFAULT_LOGGING
    }
}
