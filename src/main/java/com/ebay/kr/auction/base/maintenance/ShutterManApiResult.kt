/*
 * A Gson model of the maintenance status response. stopPageUrl returns SiteUrl when it is
 * non-empty, and otherwise builds a stop page link from the hour and minute of MaintenenceEnd.
 */
package com.ebay.kr.auction.base.maintenance

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class ShutterManApiResult(
    @SerializedName("Criterion")
    val criterion: MaintenanceState? = null,

    @SerializedName("MaintenanceBegin")
    val maintenanceBegin: String? = null,

    @SerializedName("MaintenenceEnd")
    val maintenanceEnd: String? = null,

    @SerializedName("SiteUrl")
    private val _siteUrl: String? = null
) {
    val stopPageUrl: String?
        get() {
            // return key - 'SiteUrl' if not empty
            if (_siteUrl?.isNotEmpty() == true) return _siteUrl

            // else compose with 'MaintenenceEnd'
            var hh = 6
            // These 6:30 defaults stay when maintenanceEnd is null or fails to parse.
            var mm = 30
            maintenanceEnd?.let {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                    val date = sdf.parse(it)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // The zone must match the parser's, so the hour is read in Seoul time and not
                    // in the device's zone.
                    calendar.timeZone = sdf.timeZone
                    hh = calendar.get(Calendar.HOUR_OF_DAY)
                    mm = calendar.get(Calendar.MINUTE)
                } catch (e: ParseException) {
                }
            }
            // The hour is unpadded and the minute has two digits: an end of 09:05:00 gives
            // edt=9:05, and the defaults give edt=6:30.
            return "https://www.shop.example/community/SiteStop/stop_main_new.html?edt=$hh:${String.format(Locale.ROOT, "%02d", mm)}"
        }
}
