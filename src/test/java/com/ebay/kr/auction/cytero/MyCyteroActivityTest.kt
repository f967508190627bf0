package com.ebay.kr.auction.cytero

import android.app.Activity
import android.app.Dialog
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.valsanex.BuyerCyteroListApiParam
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
// The list footers set their text as PrecomputedText, whose metrics only native graphics compare.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyCyteroActivityTest {

    private fun resendButtons(root: View): List<View> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<View> = when {
            v.id == R.id.btnCouponResend && v.visibility == View.VISIBLE -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    /** How often the stand-in has sent the buyer's own coupons, in all. */
    private fun sendCount(): Int {
        val url = System.getProperty("backend.url") + "/hermes/flux/v1/cytero/buyer-cytero-list?pageSize=50&pageIndex=0&useType=All&giftType=Self&sortType=Default"
        val orders = JsonParser.parseString(URL(url).readText()).asJsonObject["data"].asJsonObject["cyteRoOrderDataList"].asJsonArray
        return orders.flatMap { it.asJsonObject["cyteRoDetailDataList"].asJsonArray }.sumOf { it.asJsonObject["sendCnt"].asInt }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun myEcouponLinkListsTheBuyersCouponsAndResendsOne() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }

        // auction://myecoupon opens my e-coupons.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://myecoupon").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(MyCyteroActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(MyCyteroActivity::class.java, started).setup().get()

        // The first page lists the buyer's unused coupons with a resend button each.
        var buttons = emptyList<View>()
        waitFor { buttons = resendButtons(screen.window.decorView); buttons.isNotEmpty() }
        assertTrue(buttons.isNotEmpty())

        // Resend, confirmed in the dialog, has the server send the coupon (its order's unused one) again.
        val before = sendCount()
        buttons.first().performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.btnOkay).performClick()
        // The result is told in an alert dialog.
        val message = screen.getString(R.string.cytero_resend_success_message)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun told() = ShadowDialog.getLatestDialog().let { it !== dialog && message in texts(it.window!!.decorView) }
        waitFor { sendCount() != before && told() }
        assertEquals(before + 1, sendCount())
        assertTrue(told())
    }

    @Test
    fun firstTabShowsTheBuyersOwnCoupons() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        val screen = Robolectric.buildActivity(MyCyteroActivity::class.java).setup().get()
        waitFor { resendButtons(screen.window.decorView).isNotEmpty() }

        // The looping pager opens on its first tab, "my e-coupons": the page it shows lists the
        // buyer's own coupons, not the gifted ones of the second tab.
        assertEquals(0, screen.viewPager.currentItem)
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<AuctionCyteroFragment>().filter { it.isMenuVisible }.single()
        assertEquals(BuyerCyteroListApiParam.GiftType.SELF, shown.viewModel.ownerType)
    }
}
