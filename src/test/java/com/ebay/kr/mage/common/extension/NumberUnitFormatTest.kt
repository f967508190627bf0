package com.ebay.kr.mage.common.extension

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberUnitFormatTest {

    @Test
    fun largestUnitFromTheMinimumIsUsed() {
        Locale.setDefault(Locale.KOREA)
        assertEquals("2만+", 25000.toShortString())
        assertEquals("1억+", 150_000_000.toShortString())
        assertEquals("3천+", 3500.toShortString())
        assertEquals("12,345", 12345.toShortString(minimum = 100_000))
        assertEquals("999", 999.toShortString())
        assertEquals("0", (null as Number?).toShortString())
        assertEquals("약 2만건", 25000.toShortString(prefix = "약 ", unit = "건"))
    }
}
