/*
 * Parses ISO-8601-style date strings, then computes day differences and expiry checks against a
 * current time in milliseconds. normalizeFraction cuts or pads fractional seconds to three digits,
 * and parseDate applies it by default. parseDate then builds a SimpleDateFormat pattern position
 * by position from the string itself. getTimeDayDiff and isAfterTime parse first, then use
 * daysBetween or a seconds comparison, falling back to 0 or true when parsing fails. No state is
 * held; each call makes its own Calendar and formatter.
 */
package com.ebay.kr.mage.time

import android.annotation.SuppressLint
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object DateUtils {
    /**
     * 날짜 문자열의 fraction(소수점) 자릿수를 3자리로 맞춘다.
     */
    fun normalizeFraction(dateStr: String?): String? {
        // Null or empty input returns null, and strings shorter than 19 characters (a full
        // yyyy-MM-ddTHH:mm:ss) come back unchanged.
        if (dateStr.isNullOrEmpty()) {
            return null
        } else if (dateStr.length < 19) {
            return dateStr
        } else {
            var parsedStr = dateStr
            val pattern = "[.]\\d+"
            val regex = Regex(pattern)

            // Only the first dot-and-digits run is examined: it is cut to the dot plus three
            // digits or padded with zeros to four characters, so .123456 becomes .123 and .5
            // becomes .500, and replace substitutes that text wherever it appears.
            if (regex.containsMatchIn(parsedStr)) {
                regex.find(parsedStr)?.value?.let {
                    val nextFrac = if (it.length > 3) {
                        it.substring(0, 4)
                    } else {
                        StringBuilder().apply {
                            append(it)
                            if (it.length < 4) {
                                for (index in it.length until 4) {
                                    append("0")
                                }
                            }
                        }.toString()
                    }

                    parsedStr = parsedStr.replace(it, nextFrac)
                }
            }

            return parsedStr
        }
    }

    /**
     * Reads the current instant through Calendar; it is the default current time for these helpers
     * and TimeRemain.
     */
    fun currentTimeMillis() = Calendar.getInstance().timeInMillis

    /**
     * 날짜 사이 일자차이를 구합니다.
     * @param startDate 시작날짜
     * @param endDate 끝 날짜
     * @return 날짜의 차이를 리턴합니다.
     */
    fun daysBetween(startDate: Long, endDate: Long): Int {
        // The start is truncated to midnight in the default time zone, while the end is used as
        // given.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startDate
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val endDay = endDate
        val startDay = calendar.timeInMillis

        // Integer division by 86,400,000 ms truncates toward zero: a start of 2019-10-10T15:00 and
        // an end of 2019-10-12T09:00 are 57 hours apart from midnight of the 10th, giving 2, and a
        // negative gap under one day gives 0.
        return ((endDay - startDay) / (24 * 60 * 60 * 1000)).toInt()
    }

    /**
     * 문자열 날짜(UTC Timezone) 파싱
     *
     * # 사용한 패턴
     *
     * org.w3.org/TR/NOTE-datetime
     *
     * www.w3.org/TR/xmlschema-2
     *
     * www.ietf.org/rfc/rfc3339.txt
     * @param dateTimeString 날짜 문자열
     * @param normalizedString fraction 자릿수를 맞춘 날짜 문자열
     * @return 파싱된 날짜
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(
        dateTimeString: String? = null,
        normalizedString: String? = normalizeFraction(dateTimeString)
    ): Date? {
        var date: Date? = null

        normalizedString?.let { dateString ->
            val patternBuilder = StringBuilder()
            // Digit positions 0-3, 5-6, 8-9, 11-12, 14-15 and 17-18 become y, M, d, H, m and s,
            // and positions 4, 7, 13 and 16 copy the separator; later positions are ignored, so
            // 2019-10-10 yields yyyy-MM-dd.
            dateString.forEachIndexed { index, char ->
                when (index) {
                    in 0..3 -> patternBuilder.append("y")
                    in 5..6 -> patternBuilder.append("M")
                    in 8..9 -> patternBuilder.append("d")
                    10 -> {
                        if (char == 'T') {
                            patternBuilder.append("'T'")
                        } else if (char == ' ') {
                            patternBuilder.append(char)
                        } else {
                            // Because forEachIndexed is inline, this returns null from parseDate
                            // itself when index 10 is neither T nor a space.
                            return null
                        }
                    }

                    in 11..12 -> patternBuilder.append("H")
                    in 14..15 -> patternBuilder.append("m")
                    in 17..18 -> patternBuilder.append("s")
                    4, 7, 13, 16 -> patternBuilder.append(char)
                }
            }

            val dateFractionStringIndex = 19
            // dateTimeString.length가 Char '19'보다 작을 경우 연산시 Exception 발생.
            if (dateString.length >= dateFractionStringIndex) {
                val dateFractionString = dateString.substring(dateFractionStringIndex)
                var timeZoneStringIndex = dateFractionStringIndex

                // fraction 처리
                if (dateFractionString.length >= 4 && Pattern.matches(
                        "[.]\\d{3}",
                        dateFractionString.substring(0, 4)
                    )
                ) {
                    patternBuilder.append(".SSS")
                    timeZoneStringIndex = dateFractionStringIndex + 4
                }

                // 타임존 처리
                val timeZoneString = dateString.substring(timeZoneStringIndex)
                if (timeZoneString != "") {
                    // The text after the seconds and fraction picks the zone pattern: X forms on
                    // API 24 and later, Z before; a suffix matching no branch adds nothing.
                    when {
                        // Before API 24 the Z is matched as a quoted literal, and the formatter is
                        // then set to UTC below.
                        timeZoneString == "Z" -> {   // Z (UTC)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                patternBuilder.append("'Z'")
                            } else {
                                patternBuilder.append("X")
                            }
                        }

                        Pattern.matches("[+|-]\\d{2}", timeZoneString) -> {    // xx
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                patternBuilder.append("Z")
                            } else {
                                patternBuilder.append("X")  // Added in API level 24
                            }
                        }

                        Pattern.matches("[+|-]\\d{4}", timeZoneString) -> {    // xxxx
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                patternBuilder.append("Z")
                            } else {
                                patternBuilder.append("X")  // Added in API level 24
                            }
                        }

                        // On API 24+, 2019-10-10T15:00:00.123+09:00 builds
                        // yyyy-MM-dd'T'HH:mm:ss.SSSXXX.
                        Pattern.matches("[+|-]\\d{2}[:]\\d{2}", timeZoneString) -> {   // xx:xx
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                                patternBuilder.append("Z")
                            } else {
                                patternBuilder.append("XXX")
                            }
                        }

                        Pattern.matches(
                            "[A-Z]{3}",
                            timeZoneString
                        ) -> {   // XXX (3글자 대문자 알파벳)
                            patternBuilder.append("Z")
                        }
                    }
                }
            }

            // An invalid pattern or a ParseException is caught here and leaves date null.
            val r = kotlin.runCatching {
                val sdf = SimpleDateFormat(patternBuilder.toString(), Locale.ROOT).apply {
                    // Only the literal 'Z' case pins UTC; patterns without a zone field use the
                    // formatter's default time zone.
                    if (patternBuilder.toString().contains("'Z'")) {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                }
                return@runCatching sdf.parse(dateString)
            }
            if (r.isSuccess)
                date = r.getOrNull()
        }

        return date
    }

    /**
     * EndTime 과 현재시간의 차 일자를 구한다.
     *
     * ex>
     *
     * 2019-10-10T15:00 과 2019-10-11T14:00 의 경우 diff day는 1
     *
     * @param dateTimeString 날짜 문자열
     * @return 날짜 차이의 int 값
     */
    fun getTimeDayDiff(dateTimeString: String?, currentTime: Long = currentTimeMillis()): Int {
        val textStringUrlDate = parseDate(dateTimeString)

        // The parsed date is the start and currentTime the end, so a past date gives a positive
        // count; unparseable input returns 0, the same as a same-day result.
        return textStringUrlDate?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            val time = calendar.timeInMillis
            daysBetween(time, currentTime)
        } ?: 0
    }

    /**
     * EndTime 과 Now 시간을 비교하여 Now가 지났는지 확인한다.
     *
     * ex>
     *
     * EndTime이 2019-10-11T14:00 인 경우 Now가 2019-10-10T18:00이라면 false, Now가 2019-10-11T18:00이라면 true
     *
     * @param dateTimeString 날짜 문자열
     * @return Now가 EndTime을 지났다면 true, 아니면 false. 날짜를 파싱하지 못하면 true
     */
    fun isAfterTime(dateTimeString: String?, currentTime: Long = currentTimeMillis()): Boolean {
        val textStringUrlDate = parseDate(dateTimeString)

        return textStringUrlDate?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it

            // Both sides are floored to whole seconds, so an end of 1000 ms and a current time of
            // 1999 ms give false.
            currentTime / 1000 > calendar.timeInMillis / 1000
        } ?: true
    }

    /**
     * 두 시간 사이의 일자 차이를 구한다.
     * @param timeInMillis 기준 시간
     * @param currentTimeMillis 현재 시간
     * @return 날짜 차이의 int 값
     */
    fun getTimeDayDiff(
        timeInMillis: Long,
        currentTimeMillis: Long = currentTimeMillis()
    ): Int {
        // Same day arithmetic as the string overload, without parsing.
        return daysBetween(timeInMillis, currentTimeMillis)
    }
}
