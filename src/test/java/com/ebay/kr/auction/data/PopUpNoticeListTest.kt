package com.ebay.kr.auction.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopUpNoticeListTest {

    @Test
    fun trackingUrlsCarryTheImpressionId() {
        val notice = PopUpNoticeList()
        notice.viewCheckTrackingUrl = "https://t.example/v?x=1"
        notice.clickCheckTrackingUrl = "https://t.example/c"
        notice.updateImpressionId()

        val id = notice.ImpressionId
        assertEquals(32, id.length)
        assertEquals("https://t.example/v?x=1&impId=$id", notice.viewCheckTrackingUrlWithImpressionId)
        assertEquals("https://t.example/c?impId=$id", notice.clickCheckTrackingUrlWithImpressionId)
    }

    @Test
    fun noViewUrlMeansNoImpressionIdAndNullUrls() {
        val notice = PopUpNoticeList()
        notice.clickCheckTrackingUrl = "https://t.example/c"
        notice.updateImpressionId()

        assertNull(notice.ImpressionId)
        assertNull(notice.viewCheckTrackingUrlWithImpressionId)
        notice.clickCheckTrackingUrl = ""
        assertNull(notice.clickCheckTrackingUrlWithImpressionId)
    }
}
