package com.ebay.kr.mage.core.tracker

import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.mage.core.tracker.v2.TrackerConfig
import com.ebay.kr.mage.core.tracker.v2.impl.UrlSendTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackerConfigTest {

    private fun config(site: String = Tracker.DOMAIN_IAC, isDev: Boolean = false, isTest: Boolean = false) =
        TrackerConfig(ApplicationProvider.getApplicationContext(), site, isDev, isTest)

    @Test
    fun stageDomainsNeedBothDevAndTestFlags() {
        assertEquals("https://ingest.shop-one.example", config(isDev = true).pdsDomain)
        assertEquals("https://ingest-stage.shop-one.example", config(isDev = true, isTest = true).pdsDomain)
        assertEquals("https://events.shop-two.example", config(Tracker.DOMAIN_GMKT).utsDomain)
        assertEquals(".shop-one.example", config().cookieDomain)
    }

    @Test
    fun cookieStringJoinsGuidsLoginExtrasAndPartnershipCookiesInOrder() {
        val config = config()
        config.saveGuidCookies(hashSetOf("cguid=c1; path=/", "pguid = p1 ;"))
        config.preferences.edit().putString("auction", "login").apply()
        config.setPartnershipCookies(java.util.concurrent.ConcurrentHashMap(mapOf("cguid" to "partner")))

        assertEquals(
            "cguid=partner; pguid=p1; auction=login; extra=1; ",
            config.buildCookieString(mapOf("extra" to "1"), isBot = false)
        )
        assertEquals("cguid=partner; pguid=p1; ", config.buildCookieString(null, isBot = true))
    }

    @Test
    fun pageViewAndEventUrlsCarryTheTrackingFields() {
        val config = config()
        val pageView = UrlSendTask.RequestMessage().apply {
            trackingType = UrlSendTask.UTS_PV
            trackingPath = "/home"
            trackingReferer = "a b"
        }.buildUrl(config)!!
        assertTrue(pageView, pageView.startsWith("https://events.shop-one.example/ub/add/1/view/page/ma%3BSL1.0?url="))
        assertTrue(pageView, pageView.endsWith("&ref=a%20b"))

        val event = UrlSendTask.RequestMessage().apply {
            trackingType = UrlSendTask.UTS_EVENT
            trackingPath = "/home"
            trackingAction = "click"
            trackingAreaCode = "100"
        }.buildUrl(config)!!
        assertTrue(event, event.contains("/event/page/") && event.endsWith("&act=click&acode=100"))

        assertEquals(null, UrlSendTask.RequestMessage().buildUrl(config))
    }
}
