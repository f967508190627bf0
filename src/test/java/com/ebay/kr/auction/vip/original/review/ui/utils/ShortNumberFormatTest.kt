package com.ebay.kr.auction.vip.original.review.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ShortNumberFormatTest {

    @Test
    fun likeAndRatingCountsShortenAboveTheirLimit() {
        assertEquals("0", (null as Int?).toShortString())
        assertEquals("999", 999.toShortString())
        assertEquals("1천+", 1234.toShortString())
        assertEquals("12만+", 123456.toShortString())
        assertEquals("+3", 3.toShortString("+"))
        // the rating filter writes counts out up to 99,999
        assertEquals("12,345", 12345.toShortString(maxValue = 99999))
        assertEquals("1억+", 123456789.toShortString(maxValue = 99999))
    }
}
