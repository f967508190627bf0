package com.ebay.kr.mage.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeSpanTest {

    @Test
    fun spansInDifferentUnitsCompareByAmountOfTime() {
        val second = TimeSpan(1, DurationUnit.SECOND)
        val millis = 1000.ofMillis()

        assertEquals(second, millis)
        assertEquals(second.hashCode(), millis.hashCode())
        assertEquals(0, second.compareTo(millis))
        assertTrue(TimeSpan(1, DurationUnit.HOUR) > TimeSpan(3599, DurationUnit.SECOND))
        assertNotEquals(second, 999.ofMillis())
    }

    @Test
    fun conversionAndSumKeepTheReceiversUnit() {
        assertEquals(3_600_000.0, 1.ofHours().toMillis(), 0.0)
        assertEquals(1000.0, DurationUnit.SECOND.conversionRate(DurationUnit.MILLISECOND), 0.0)
        val sum = TimeSpan(1, DurationUnit.SECOND) + 500.ofMillis()
        assertEquals(1.5, sum.value, 0.0)
        assertEquals("1.5 seconds", sum.toString())
    }

    @Test
    fun floatAmountsKeepTheirDecimalValue() {
        assertEquals(0.1, TimeSpan(0.1f, DurationUnit.SECOND).value, 0.0)
    }

    @Test
    fun remainingTimeIsFormattedAsHoursMinutesSeconds() {
        assertEquals("01:02:05", TimeRemain(0, 3_725_000, 0).formattedString())
        assertEquals("25:00:00", TimeRemain(0, 90_000_000, 0).formattedString())
    }
}
