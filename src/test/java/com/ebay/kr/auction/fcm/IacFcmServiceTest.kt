package com.ebay.kr.auction.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionActivity
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.vip.original.VipActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class IacFcmServiceTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    /** Hands the data push to the app's FCM service and waits for the notification it posts. */
    private fun push(vararg data: Pair<String, String>, shown: Boolean = true): Notification? {
        manager.cancelAll()
        Robolectric.setupService(IacFcmService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        for (i in 0 until if (shown) 600 else 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notifications.allNotifications.isNotEmpty()) break
            Thread.sleep(50)
        }
        return notifications.allNotifications.firstOrNull()
    }

    // the app's preferences object outlives one test: a sign-out in an earlier test turns both
    // push settings off
    @Before
    @After
    fun pushOn() {
        AppPreferences.setUsePush(true)
        AppPreferences.setUsePushEvent(true)
    }

    private fun tapOf(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun dataPushShowsANotificationWhoseTapOpensItsLink() {
        // A web-to-app push shows its title and message.
        val link = "auction://item?itemno=123"
        val n = push("type" to "T", "title" to "오늘의 특가", "msg" to "지금 확인하세요",
            "uri" to URLEncoder.encode(link, "UTF-8"), "lupin_id" to "g1", "push_type" to "ad")!!
        assertEquals("오늘의 특가", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("지금 확인하세요", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap is a VIEW of the link, which the manifest hands to the app's link entry.
        val tap = tapOf(n)
        assertEquals(link, tap.dataString)
        assertTrue(tap.getBooleanExtra("isPushLanding", false))
        assertEquals(AuctionActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)

        // Inside a running task the entry routes it at once: the item page of that item.
        val entry = Robolectric.buildActivity(AuctionActivity::class.java, tap)
        shadowOf(entry.get()).setIsTaskRoot(false)
        entry.setup()
        val item = shadowOf(entry.get()).nextStartedActivity
        assertEquals(VipActivity::class.java.name, item.component!!.className)
        assertEquals("123", item.getStringExtra("ITEMNO"))
    }

    @Test
    fun eachPushTypeBuildsItsOwnLink() {
        // P: a personal message opens the page its code names, carrying the push's tracking keys
        val order = tapOf(push("type" to "P", "code" to "45", "lupin_id" to "g2", "push_type" to "order")!!)
        assertEquals("auction", order.data!!.scheme)
        assertTrue(order.dataString!!.startsWith("auction://pushmessage?direct="))
        assertTrue(order.dataString!!.contains("title=전체주문내역"))
        assertEquals("g2", order.getStringExtra("lupin_id"))
        assertEquals("order", order.getStringExtra("push_type"))
        assertTrue(tapOf(push("type" to "p", "code" to "999")!!).dataString!!.contains("title=메시지"))

        // B: a web link goes through the app's open-window link
        val web = tapOf(push("type" to "B", "uri" to "https://m.shop.example/event?id=1")!!)
        assertEquals("auction://openwindow.v2?targeturl=https%3A%2F%2Fm.shop.example%2Fevent%3Fid%3D1", web.dataString)

        // R: a remote order opens the order bridge page, its URL encoded twice
        val remote = tapOf(push("type" to "R", "no" to "77", "title" to "t", "msg" to "m")!!)
        val target = remote.data!!.getQueryParameter("targeturl")!!
        assertTrue(URLDecoder.decode(target, "UTF-8").endsWith("/bridge/remoteorder/go?no=77&from=push"))

        // E needs every field; P, T and B stay silent when pushes are turned off
        assertNull(push("type" to "E", "no" to "5", "title" to "t", "msg" to "m", shown = false))
        AppPreferences.setUsePush(false)
        assertNull(push("type" to "P", "code" to "45", shown = false))
        assertEquals("e", push("type" to "E", "no" to "5", "title" to "e", "msg" to "m", "uri" to "auction://item?itemno=9")!!
            .extras.getString(Notification.EXTRA_TITLE))
    }
}
