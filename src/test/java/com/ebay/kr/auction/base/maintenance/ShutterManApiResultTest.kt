package com.ebay.kr.auction.base.maintenance

import org.junit.Assert.assertEquals
import org.junit.Test

class ShutterManApiResultTest {

    @Test
    fun siteUrlWinsOverEndTime() {
        val result = ShutterManApiResult(maintenanceEnd = "2024-01-01T07:05:00", _siteUrl = "https://stop.example/")
        assertEquals("https://stop.example/", result.stopPageUrl)
    }

    @Test
    fun stopPageUrlIsBuiltFromEndTimeOrFallsBackToSixThirty() {
        val fromEnd = ShutterManApiResult(maintenanceEnd = "2024-01-01T07:05:00", _siteUrl = "")
        assertEquals(true, fromEnd.stopPageUrl!!.endsWith("?edt=7:05"))

        val unparseable = ShutterManApiResult(maintenanceEnd = "tomorrow")
        assertEquals(true, unparseable.stopPageUrl!!.endsWith("?edt=6:30"))

        val missing = ShutterManApiResult()
        assertEquals(true, missing.stopPageUrl!!.endsWith("?edt=6:30"))
    }
}
