package com.ebay.kr.auction.smiledelivery.manager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Remembers the urgent notice closed with "today close": that notice stays hidden until the day
 * changes; any other notice shows.
 */
object UrgentNoticeManager {
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date())

    fun shouldShow(noticeId: String?): Boolean {
        val pref = SmilePrefs.getSharedPreferences()
        val closedId = pref.getString(SmilePrefs.HOME_URGENT_NOTICE_SEQ, null)
        val closedDay = pref.getString(SmilePrefs.HOME_URGENT_NOTICE_TIME, null)
        return !(closedId == noticeId && closedDay == today())
    }

    fun closeForToday(noticeId: String?) {
        SmilePrefs.getSharedPreferences().edit()
            .putString(SmilePrefs.HOME_URGENT_NOTICE_SEQ, noticeId)
            .putString(SmilePrefs.HOME_URGENT_NOTICE_TIME, today())
            .apply()
    }
}
