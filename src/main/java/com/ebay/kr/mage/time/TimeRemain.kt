package com.ebay.kr.mage.time

import java.util.Locale

/**
 * 남은 시간 정보.
 *
 * @property startTime 시작 시간 (밀리초)
 * @property endTime 종료 시간 (밀리초)
 * @property currentTime 현재 시간 (밀리초)
 */
data class TimeRemain(
    private val startTime: Long = DateUtils.currentTimeMillis(),
    private val endTime: Long = DateUtils.currentTimeMillis(),
    private var currentTime: Long = DateUtils.currentTimeMillis()
) {

    /**
     * 남은 시간을 포맷된 문자열로 반환합니다.
     *
     * @param formatString 포맷 문자열
     * @return 포맷된 문자열
     */
    fun formattedString(formatString: String = "%02d:%02d:%02d"): String {
        // Integer division truncates and hours are not capped at 24: 3,725,000 ms left gives
        // "01:02:05". Locale.ROOT keeps the digits the same on every device locale.
        return String.format(
            Locale.ROOT,
            formatString,
            (endTime - currentTime) / 1000 / 3600,
            ((endTime - currentTime) / 1000 % 3600) / 60,
            ((endTime - currentTime) / 1000 % 60)
        )
    }
}
