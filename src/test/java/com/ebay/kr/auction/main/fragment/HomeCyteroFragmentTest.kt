package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.CyteroCategoryParams
import com.ebay.kr.auction.cytero.MyCyteroActivity
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old e-coupon tab, hosted by the main screen as its tab was, its store page read from the
 * back-end stand-in. Native graphics: the main screen sets precomputed text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCyteroFragmentTest {

    private fun open(): HomeCyteroFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeCyteroFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { deals(tab).isNotEmpty() }
        return tab
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun rows(tab: HomeCyteroFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.lvCytero)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun deals(tab: HomeCyteroFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tvCyteroItemName)?.text?.toString() }

    private fun categories(tab: HomeCyteroFragment): List<TextView> {
        val grid = rows(tab).firstNotNullOf { it.findViewById<GridView>(R.id.cytero_category_grid) }
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 2000)
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById(R.id.cytero_category_item_categoryname) }
    }

    @Test
    fun theTabShowsTheCouponCategoriesAndTheHotDealsBestSellingFirst_aPickedCategoryShowsItsOwn() {
        val tab = open()
        assertEquals(listOf("Cafe latte voucher", "Movie ticket for two", "Cake and coffee set voucher"), deals(tab))
        assertEquals(listOf("Cafe vouchers", "Culture"), categories(tab).map { it.text.toString() })

        (categories(tab).first { it.text == "Culture" }.parent as View).performClick()
        waitFor { deals(tab).size == 1 }
        assertEquals(listOf("Movie ticket for two"), deals(tab))
        assertEquals("10020000", CyteroCategoryParams.getSelectedCategoryCode())
    }

    @Test
    fun aGuestsMyCouponsAsksToSignInFirst_andOpensThemOnceSignedIn() {
        val tab = open()
        rows(tab).firstNotNullOf { it.findViewById<View>(R.id.btn_my_coupon) }.performClick()
        val activity = shadowOf(tab.requireActivity())
        assertEquals(LoginActivity::class.java.name, activity.nextStartedActivity.component!!.className)

        SignInManager.signInCallbackListener!!.onSuccess()
        assertEquals(MyCyteroActivity::class.java.name, activity.nextStartedActivity.component!!.className)
    }
}
