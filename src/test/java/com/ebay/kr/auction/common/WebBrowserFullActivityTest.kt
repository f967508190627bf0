package com.ebay.kr.auction.common

import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebBrowserFullActivityTest {

    private fun intentFor(url: String) =
        Intent(RuntimeEnvironment.getApplication(), WebBrowserFull_Activity::class.java).putExtra("TRACK_URL", url)

    @Test
    fun fullScreenBrowserLoadsItsUrlWithTheAppFlagAndVersion() {
        // The old full-screen browser (opened directly: nothing in the build starts it).
        val url = "https://127.0.0.1/event/page?id=7"
        val activity = Robolectric.buildActivity(WebBrowserFull_Activity::class.java, intentFor(url)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wvTrack)
        assertEquals("$url&WF=A&VERSION=8.7.80", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun mobileItemPageUrlOpensTheItemScreenInstead() {
        val url = UrlDefined.mwAuctionVip() + "?itemid=B123456789"
        val activity = Robolectric.buildActivity(WebBrowserFull_Activity::class.java, intentFor(url)).setup().get()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("B123456789", started.getStringExtra("ITEMNO"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun routedLinksRunTheBrowsersOwnActions() {
        // A site error page closes the browser.
        val first = Robolectric.buildActivity(WebBrowserFull_Activity::class.java, intentFor("https://127.0.0.1/a?b=1")).setup().get()
        assertTrue(first.BrowserWebViewClient().shouldOverrideUrlLoading(WebView(first), "https://www.shop.example/error_404"))
        assertTrue(first.isFinishing)

        // A member sign-in link, signed out, opens the sign-in screen.
        val second = Robolectric.buildActivity(WebBrowserFull_Activity::class.java, intentFor("https://127.0.0.1/a?b=1")).setup().get()
        assertTrue(second.BrowserWebViewClient().shouldOverrideUrlLoading(WebView(second), AuctionUrlConstants.URL_MEMBER_LOGIN + "?url=x"))
        assertEquals(LoginActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    private class RecordingHandler : SslErrorHandler() {
        var proceeded = false
        override fun proceed() { proceeded = true }
        override fun cancel() {}
    }

    @Test
    fun eachNewCertificateErrorAsksAgainAfterTheUserAcceptedOne() {
        val activity = Robolectric.buildActivity(WebBrowserFull_Activity::class.java, intentFor("https://127.0.0.1/a?b=1")).setup().get()
        val client = activity.BrowserWebViewClient()
        val cert = SslCertificate("m.auction.co.kr", "test CA", "20200101000000Z", "20300101000000Z")
        val first = RecordingHandler()
        client.onReceivedSslError(WebView(activity), first, SslError(SslError.SSL_UNTRUSTED, cert, "https://m.auction.co.kr/a"))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.proceeded)

        // A later, different certificate error is not let through silently: the alert shows again.
        val second = RecordingHandler()
        client.onReceivedSslError(WebView(activity), second, SslError(SslError.SSL_IDMISMATCH, cert, "https://m.auction.co.kr/b"))
        assertFalse(second.proceeded)
        assertNotSame(alert, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
