package com.ebay.kr.auction.recentview

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.PdsRecentViewApi
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.auction.sydaRenAuctionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
// The list footers set their text as PrecomputedText, whose metrics only native graphics compare.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyRecentViewItemActivityTest {

    private fun itemNames(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<String> = when {
            v.id == R.id.tvItemName && v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    private fun waitForNames(root: View, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            names = itemNames(root)
            if (done(names)) break
            Thread.sleep(50)
        }
        return names
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun sideMenuOpensTheViewedItemsAndRemovesOne() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        for (i in 0 until 600) { shadowOf(getMainLooper()).idle(); if (signedIn && LoginManager.isLoggedIn()) break; Thread.sleep(50) }
        assertTrue(signedIn && LoginManager.isLoggedIn())
        // Two item pages were viewed; the item page records each view to PDS.
        runBlocking {
            for (itemNo in listOf("A100000001", "A100000003")) {
                RemoteApis.sendTrackEvent(PdsRecentViewApi.PdsDataParam(hinfo = itemNo, htype = PdsRecentViewApi.PdsClientType.VIP.type))
            }
        }

        // The main screen's side-menu button opens the recently viewed items, newest first.
        val main = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.vRecentItem).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MyRecentViewItemActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(MyRecentViewItemActivity::class.java, started).setup().get()
        val root = screen.window.decorView
        val names = waitForNames(root) { it.isNotEmpty() }
        assertEquals(listOf("Nylon tote bag", "Canvas running shoes"), names.take(2))

        // Removing the first row deletes it on the server and the list shows what remains.
        root.findViewById<View>(R.id.iv_remove_item).performClick()
        assertEquals("Canvas running shoes", waitForNames(root) { it.firstOrNull() != names[0] }.first())
    }
}
