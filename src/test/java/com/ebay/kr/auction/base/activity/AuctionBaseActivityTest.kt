package com.ebay.kr.auction.base.activity

import android.view.View
import android.widget.TextView
import app.cart.model.CartCountHeader
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionBaseActivityTest {

    @After
    fun signOut() = LoginManager.setLoginCookies("")

    @Test
    fun mainHeaderLogoGoesHomeMyAuctionAsksASignedOutUserToSignInAndTheCartOpensTheCartPage() {
        // The main header's logo returns to the home tab; its My Auction button opens
        // the sign-in page for a signed-out user.
        val main = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.btn_header_home).performClick()
        val home = shadowOf(main).nextStartedActivity
        assertEquals(sydaRenAuctionActivity::class.java.name, home.component!!.className)
        assertEquals(0, home.getIntExtra("action_view_tab", -1))

        main.findViewById<View>(R.id.btn_header_alter).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The cart button: the sign-in page first for a signed-out user, the cart page once signed in.
        main.findViewById<View>(R.id.appHeaderCartBtn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        LoginManager.setLoginCookies("signed-in")
        main.findViewById<View>(R.id.appHeaderCartBtn).performClick()
        val cart = shadowOf(main).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, cart.component!!.className)
        assertEquals(AppPreferences.getCartUrl(false), cart.getStringExtra("TRACK_URL"))
    }

    @Test
    fun aSecondCartRefreshWhileTheFirstIsLoadingKeepsTheSignedInCount() {
        val main = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        LoginManager.setLoginCookies("signed-in")
        val header = main.findHeaderView()!!
        header.setCartCount(CartCountHeader(3))

        main.updateCartCount()
        main.updateCartCount()

        val badge = header.findViewById<TextView>(R.id.appHeaderCartCount)
        assertEquals(View.VISIBLE to "3", badge.visibility to badge.text.toString())
    }
}
