package com.ebay.kr.auction.common

import android.app.Activity
import android.webkit.WebView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBrowserActivityTest {

    @Test
    fun plainWebUrlIsRoutedToTheInAppBrowserWhichLoadsIt() {
        // A web URL no other executor takes falls to the in-app browser.
        val url = "https://127.0.0.1/event/page?id=7"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, url).execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("TRACK_URL"))

        // The browser loads that URL, tagged with the app's web flag and version, and on
        // resume reports the page view to the page's tracker.
        val controller = Robolectric.buildActivity(WebBrowserActivity::class.java, started).create()
        val webView = controller.get().findViewById<WebView>(R.id.wv_track)
        assertEquals("$url&WF=A&VERSION=8.7.80", shadowOf(webView).lastLoadedUrl)
        controller.start().postCreate(null).resume().visible()
        assertEquals("javascript:window['Montelena'].montelenaPageViewForApp()", shadowOf(webView).lastLoadedUrl)
    }
}
