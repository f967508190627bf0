package com.ebay.kr.auction.common

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.PdsRecentViewApi
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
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
// The footer sets its text as PrecomputedText, whose metrics only native graphics compare.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyRecentViewItemActivityOldTest {

    private fun texts(root: View, id: Int): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<String> = when {
            v.id == id && v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    private fun waitFor(root: View, id: Int): List<String> {
        var found = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            found = texts(root, id)
            if (found.isNotEmpty()) break
            Thread.sleep(50)
        }
        return found
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun listsTheViewedItemsNewestFirst() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        for (i in 0 until 600) { shadowOf(getMainLooper()).idle(); if (signedIn && LoginManager.isLoggedIn()) break; Thread.sleep(50) }
        assertTrue(signedIn && LoginManager.isLoggedIn())
        runBlocking {
            for (itemNo in listOf("A100000001", "A100000003")) {
                RemoteApis.sendTrackEvent(PdsRecentViewApi.PdsDataParam(hinfo = itemNo, htype = PdsRecentViewApi.PdsClientType.VIP.type))
            }
        }
        val screen = Robolectric.buildActivity(MyRecentViewItemActivity::class.java).setup().get()
        assertEquals(listOf("Nylon tote bag", "Canvas running shoes"), waitFor(screen.window.decorView, R.id.tvItemName).take(2))
    }

    @Test
    fun signedOutWithNothingViewedShowsTheEmptyMessage() {
        runBlocking {
            val api = RemoteApis.globalServiceStargateApi
            api.getMyRecentViewItems(false).items?.forEach { it.itemNo?.let { no -> api.deleteRecentlyViewedItem(no) } }
        }
        val screen = Robolectric.buildActivity(MyRecentViewItemActivity::class.java).setup().get()
        assertEquals(listOf("최근 본 상품이 없습니다."), waitFor(screen.window.decorView, R.id.llMessage))
    }
}
