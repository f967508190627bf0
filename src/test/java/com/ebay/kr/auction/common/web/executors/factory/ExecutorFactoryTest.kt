package com.ebay.kr.auction.common.web.executors.factory

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.ebay.kr.auction.common.web.executors.ExecutorActivityAuctionMain
import com.ebay.kr.auction.common.web.executors.ExecutorActivityVip
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.common.web.executors.ExecutorGooglePlayReview
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.sydaRenAuctionActivity
import link.UriErrorAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExecutorFactoryTest {

    private fun executorFor(url: String?) = ExecutorFactory.create(null, url).javaClass

    @Test
    fun eachUrlGoesToTheExecutorOfHighestPriorityThatTakesIt() {
        assertEquals(ExecutorActivityVip::class.java, executorFor("auction://item?itemno=123"))
        assertEquals(ExecutorActivityAuctionMain::class.java, executorFor("auction://mainhome?tab=2"))
        assertEquals(ExecutorActivityWebBrowser::class.java, executorFor("auction://pushmessage?direct=x"))
        // the in-app review link (its whole string is compared, not the scheme alone)
        assertEquals(ExecutorGooglePlayReview::class.java, executorFor("auction://review?type=inapp"))
        // any other URL falls to the lowest priority, which opens the in-app browser
        assertEquals(ExecutorLowPriority::class.java, executorFor("https://127.0.0.1/event/page?id=7"))
        assertEquals(UriErrorAction::class.java, executorFor(null))
    }

    @Test
    fun anAppLinkNoExecutorTakesIsNotHandedToTheAppAgain() {
        // the main screen stores the app info's schemes that may be handed to other apps
        Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup()
        fun schemes() = AppPreferences.getInstance().getString("KEY_MOBILE_ALLOWED_SCHEME").orEmpty()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (schemes().isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(schemes(), schemes().contains("tel"))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        while (shadowOf(caller).nextStartedActivity != null) Unit
        assertTrue(ExecutorFactory.create(caller, "auction://nosuchscreen").execute(caller))
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun aWebMovingLinkOpensItsPageAsWritten() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = "https://m.shop.example/Event/Page?Id=AbC"
        assertTrue(ExecutorFactory.create(caller, "auction://moving?type=ep&param=${Uri.encode(page)}&title=Sale").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(page, started.getStringExtra("TRACK_URL"))
        assertEquals("Sale", started.getStringExtra("headerTitle"))
    }

    @Test
    fun aSignedInMemberSFavoritesLinkOpensTheFavoritesPage() {
        LoginManager.setLoginCookies("signed-in")
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertTrue(ExecutorFactory.create(caller, "auction://favoriteitem").execute(caller))
            assertEquals(AuctionUrlConstants.URL_MY_A_FAVORITE, shadowOf(caller).nextStartedActivity.getStringExtra("TRACK_URL"))
        } finally {
            LoginManager.setLoginCookies("")
        }
    }
}
