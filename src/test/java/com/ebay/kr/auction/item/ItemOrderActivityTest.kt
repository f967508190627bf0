package com.ebay.kr.auction.item

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemOrderActivityTest {

    @Before
    fun signIn() = LoginManager.setLoginCookies("signed-in")

    @After
    fun signOut() = LoginManager.setLoginCookies("")

    @Test
    fun remoteOrderLinkOpensTheCheckoutPageWhichLoadsItsChildWindowsAndClosesOnCompletion() {
        // A remote-order link is routed to the checkout page, which loads the order URL.
        val orderUrl = AuctionUrlConstants.URL_ORDER_MOBILE_SSL + "?cartnos=O7"
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://remoteorder?targeturl=" + Uri.encode(orderUrl)).execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(ItemOrderActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("REMOTE_ORDER", false))

        val order = Robolectric.buildActivity(ItemOrderActivity::class.java, started).setup().get()
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(order.wvOrder).lastLoadedUrl == orderUrl) return@repeat
            Thread.sleep(50)
        }
        assertEquals(orderUrl, shadowOf(order.wvOrder).lastLoadedUrl)
        val client = shadowOf(order.wvOrder).webViewClient
        assertTrue(client is ItemOrderActivity.ItemOrderWebViewClient)

        // A page's window.open gets a child WebView over the order page; back closes it first.
        val root = order.binding.root
        val views = root.childCount
        val message = Message.obtain(android.os.Handler(Looper.getMainLooper()))
        message.obj = order.wvOrder.WebViewTransport()
        assertTrue(order.wvOrder.webChromeClient!!.onCreateWindow(order.wvOrder, false, true, message))
        assertEquals(views + 1, root.childCount)
        order.onBackPressed()
        assertEquals(views, root.childCount)
        assertFalse(order.isFinishing)

        // Reaching the home page after the order completes closes the checkout page.
        assertTrue(client.shouldOverrideUrlLoading(order.wvOrder, AuctionUrlConstants.MOBILE_HTTP + "/"))
        assertTrue(order.isFinishing)
    }

    @Test
    fun backClosesTheTopChildWindowAndThenTheOneBelowIt() {
        val order = Robolectric.buildActivity(ItemOrderActivity::class.java, Intent().putExtra("CART_NO", "O7")).setup().get()
        val root = order.binding.root
        val views = root.childCount
        repeat(2) {
            val message = Message.obtain(android.os.Handler(Looper.getMainLooper()))
            message.obj = order.wvOrder.WebViewTransport()
            assertTrue(order.ItemOrderChromeClient().onCreateWindow(order.wvOrder, false, true, message))
        }
        order.onBackPressed()
        assertEquals(views + 1, root.childCount)
        order.onBackPressed()
        assertEquals(views, root.childCount)
    }
}
