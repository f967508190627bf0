package com.ebay.kr.auction.signin

import android.net.Uri
import android.os.Looper.getMainLooper
import android.webkit.WebResourceRequest
import androidx.preference.Preference
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionServiceMenuActivity
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.settings.ui.SettingsActivity
import com.ebay.kr.auction.settings.ui.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun settingsSignInRowSignsInOnTheWebPageAndSignsOutAgain() {
        // Signed out, the settings screen (from the service menu's header) offers sign-in.
        val menu = Robolectric.buildActivity(AuctionServiceMenuActivity::class.java).setup().get()
        menu.findViewById<android.view.View>(R.id.btn_header_settings).performClick()
        val settingsIntent = shadowOf(menu).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val row = fragment.findPreference<Preference>(settings.getString(R.string.key_signin_status))!!
        assertEquals(settings.getString(R.string.sign_in), row.title)
        row.performClick()

        // The sign-in page opens; it ends on its result link, whose tokens are turned into
        // login cookies by the (stand-in) auth server.
        val signIn = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, signIn).setup().get()
        assertEquals(AuctionUrlConstants.URL_SIGNIN_WEB, shadowOf(login.webView).lastLoadedUrl)
        val result = "auction://loginresult?allowlogin=true&auto=Y&at=web-access&rt=web-refresh"
        assertTrue(shadowOf(login.webView).webViewClient.shouldOverrideUrlLoading(login.webView, request(result)))
        waitFor { row.title == settings.getString(R.string.sign_out) }

        assertTrue(LoginManager.isLoggedIn())
        assertEquals(settings.getString(R.string.sign_out), row.title)

        // Signing out from the same row ends the session and returns to the main screen.
        row.performClick()
        waitFor { !LoginManager.isLoggedIn() }
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(shadowOf(settings).nextStartedActivity.getBooleanExtra("LOGOUT", false))
    }
}
