package com.ebay.kr.auction

import android.os.Looper.getMainLooper
import com.ebay.kr.auction.common.AuctionServiceMenuActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class I3gServiceManagerTest {

    @After
    fun signOut() = SignInManager2.requestLogout(false)

    @Test
    fun autoLoginTokenUpdateRunsTheDeviceCheckAndReportsItsResult() {
        // A refresh token kept from an earlier session and no login cookies yet: a screen's
        // resume signs in again; the token update starts the NAT IP sync, whose I3G binder reports
        // the device to the trust server and posts what it answered to the ATO check.
        LoginManager.getPref().edit().putString("key_refresh_token", "kept-refresh").commit()
        val before = TestAuctionApplication.backend.store().atoChecks().size
        Robolectric.buildActivity(AuctionServiceMenuActivity::class.java).setup()
        var signedIn = false
        SignInManager2.requestAutoLogin { signedIn = it }
        // the sign-in's coroutine ends on the main looper after its callback; left unfinished, a
        // later test's sign-in would find it still running
        val signIn = SignInManager2::class.java.getDeclaredField("job").apply { isAccessible = true }

        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (TestAuctionApplication.backend.store().atoChecks().size > before && signedIn
                && (signIn.get(null) as Job).isCompleted) break
            Thread.sleep(50)
        }
        val check = TestAuctionApplication.backend.store().atoChecks().last()
        // the app's start reports the device too (its NAT IP for the web cookies): the check carries
        // the report of the sync
        val report = TestAuctionApplication.backend.store().deviceReports()
            .last { it.get("protocol").asString == check.get("mobileSdkData").asString }
        assertTrue(report.get("protocol").asString.isNotEmpty())
        assertEquals(report.get("natIp").asString, check.get("mobileSdkIp").asString)
        assertEquals("M", check.get("osTypeCode").asString)
    }
}
