package com.ebay.kr.mage.time

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun fractionIsPaddedOrCutToThreeDigits() {
        assertEquals("2019-10-10T15:00:00.100Z", DateUtils.normalizeFraction("2019-10-10T15:00:00.1Z"))
        assertEquals("2019-10-10T15:00:00.123Z", DateUtils.normalizeFraction("2019-10-10T15:00:00.123456Z"))
        assertEquals("2019-10-10", DateUtils.normalizeFraction("2019-10-10"))
        assertNull(DateUtils.normalizeFraction(""))
    }

    @Test
    fun daysBetweenCountsFromTheStartOfTheStartDay() {
        val start = Calendar.getInstance().apply { set(2019, Calendar.OCTOBER, 10, 15, 0, 0) }.timeInMillis
        val end = Calendar.getInstance().apply { set(2019, Calendar.OCTOBER, 11, 14, 0, 0) }.timeInMillis

        assertEquals(1, DateUtils.daysBetween(start, end))
        assertEquals(1, DateUtils.getTimeDayDiff(start, end))
    }

    @Test
    fun endTimeCheckTreatsUnparsableDatesAsPassed() {
        val end = "2019-10-11T14:00:00Z"
        val before = Calendar.getInstance().apply { timeZone = java.util.TimeZone.getTimeZone("UTC"); set(2019, Calendar.OCTOBER, 10, 18, 0, 0) }.timeInMillis
        val after = Calendar.getInstance().apply { timeZone = java.util.TimeZone.getTimeZone("UTC"); set(2019, Calendar.OCTOBER, 11, 18, 0, 0) }.timeInMillis

        assertFalse(DateUtils.isAfterTime(end, before))
        assertTrue(DateUtils.isAfterTime(end, after))
        assertTrue(DateUtils.isAfterTime("not a date", before))
    }
}
