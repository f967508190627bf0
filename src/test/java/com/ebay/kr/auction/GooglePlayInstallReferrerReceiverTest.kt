package com.ebay.kr.auction

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePlayInstallReferrerReceiverTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun referrer(value: String?) =
        Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", value)

    @Test
    fun affiliateInstallOpensTheDeepLinkOfItsReferrer() {
        GooglePlayInstallReferrerReceiver().onReceive(
            app, referrer("utm_source=x&scheme=auction%3A%2F%2Fitem%3Fitemno%3D123&BCODE=b1")
        )
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("auction://item?itemno=123", started.dataString)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun onlyAuctionLinksAreOpenedAndOrganicInstallsOpenNothing() {
        GooglePlayInstallReferrerReceiver().onReceive(app, referrer("scheme=https%3A%2F%2Fevil.example%2F"))
        GooglePlayInstallReferrerReceiver().onReceive(app, referrer(null))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun referrerIsSplitIntoDecodedPairs() {
        val map = GooglePlayInstallReferrerReceiver().parseReferrer("a=1&url=http%3A%2F%2Fx%2F%3Fq%3D1&noValue&b=c=d")
        assertEquals(mapOf("a" to "1", "url" to "http://x/?q=1", "b" to "c=d"), map)
    }

    @Test
    fun aMalformedPairDoesNotLoseTheDeepLinkAfterIt() {
        GooglePlayInstallReferrerReceiver().onReceive(
            app, referrer("utm_source=50%zz&scheme=auction%3A%2F%2Fitem%3Fitemno%3D123")
        )
        assertEquals("auction://item?itemno=123", shadowOf(app).nextStartedActivity.dataString)
    }
}
