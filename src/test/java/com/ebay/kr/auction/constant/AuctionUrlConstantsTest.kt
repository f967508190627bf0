package com.ebay.kr.auction.constant

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionUrlConstantsTest {

    @Test
    fun apiPathsJoinTheDomainWithOneSlashAndQueriesStayAttached() {
        val base = AuctionUrlConstants.getImapiUrl()
        assertEquals("$base/Item/AddFavoriteItem?itemNo=A1", AuctionUrlConstants.addFavorite("A1"))
        assertEquals("$base/x", AuctionUrlConstants.getImapiUrl("/x"))
        assertEquals("$base?a=1", AuctionUrlConstants.getImapiUrl("?a=1"))
    }

    @Test
    fun backendUrlSettingServesApiHostsAndKeepsTheDomainPath() {
        val running = System.setProperty("backend.url", "http://backend.test")
        try {
            assertEquals("http://backend.test/api/ItemQnA/SetItemQnA", AuctionUrlConstants.itemQaWrite())
            assertEquals("http://backend.test", AuctionUrlConstants.getStargateApi())
            System.clearProperty("backend.url")
            assertTrue(AuctionUrlConstants.getStargateApi().startsWith("https://"))
        } finally {
            running?.let { System.setProperty("backend.url", it) }
        }
    }

    @Test
    fun findPathMatchesWholePathsIgnoringCase() {
        val tabs = AuctionUrlConstants.PATH_ARRAY_SMILE_DELIVERY_HOME_TAB
        with(AuctionUrlConstants) {
            assertTrue(Uri.parse("https://m.shop.example/SmileDelivery/").findPath(tabs))
            assertFalse(Uri.parse("https://m.shop.example/smiledelivery/x").findPath(tabs))
            assertFalse(Uri.parse("mailto:x").findPath(tabs))
        }
    }
}
