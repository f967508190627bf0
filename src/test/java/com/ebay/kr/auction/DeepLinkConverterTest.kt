package com.ebay.kr.auction

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkConverterTest {

    private fun convert(url: String, isAlreadyApiCall: Boolean = false) =
        DeepLinkConverter.convert(Uri.parse(url), isAlreadyApiCall, true).toString()

    @Test
    fun webPagesTurnIntoTheAppScreensTheyShow() {
        // item page, tabs of the main screen, the main page itself
        assertEquals("auction://item?itemid=55&isgroupitemtab=true&isSmileDelivery=null",
            convert("http://mitem.shop.example/vip?ItemNo=55&IsGroupItemTab=true"))
        assertEquals("auction://mainhome?tab=2", convert("http://m.shop.example/best"))
        assertEquals("auction://mainhome?", convert("http://m.shop.example"))
        assertEquals("auction://corner_allkill?category=123", convert("http://m.shop.example/allkill#/cat/123"))
        // a page of the main host with no screen of its own stays as it is
        assertEquals("http://m.shop.example/event/1", convert("http://m.shop.example/event/1"))
        // app links pass unchanged; one without a screen name falls back to the main page
        assertEquals("auction://item?itemno=1", convert("auction://item?itemno=1"))
        assertEquals("auction://mainhome?", convert("auction://?rp=javascript:alert(1)"))
    }

    @Test
    fun searchQueriesAndMyPagesAreCarriedAsOneEncodedValue() {
        assertEquals("auction://browse?query=search?k%3Dtv%26p%3D1", convert("https://browse.shop.example/m/search?k=tv&p=1"))
        assertEquals("auction://myauction?param=" + Uri.encode("http://mmya.shop.example/my/order"),
            convert("http://mmya.shop.example/my/order"))
        // once the app has asked the server, the my-page link is not turned again
        assertEquals("http://mmya.shop.example/my/order", convert("http://mmya.shop.example/my/order", isAlreadyApiCall = true))
    }

    @Test
    fun aLinkWhosePageEndsInALonePercentSignFallsBackToTheMainPage() {
        assertEquals("auction://mainhome?", convert("auction://?rp=" + Uri.encode("http://m.shop.example/sale?off=50%")))
    }
}
