package com.ebay.kr.auction.item.option

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.item.ItemOrderActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the review tab beside the option layer sets PrecomputedText
class ItemOptionFragmentTest {

    @Before
    fun signIn() {
        LoginManager.setLoginCookies("signed-in")
        SignInManager2.setAccessToken("token")
    }

    @After
    fun signOut() {
        LoginManager.setLoginCookies("")
        SignInManager2.setAccessToken("")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            // the coupon request waits a short minimum delay on the main looper, so its clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The shown views with this id, after a layout pass. List rows exist only once laid out, and the
     * option layer leaves its lists little room on the test screen, so each list is laid out tall.
     */
    private fun views(activity: Activity, id: Int): List<View> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        fun walk(v: View): List<View> {
            if (v is RecyclerView && v.isShown) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
                v.layout(v.left, v.top, v.left + 1080, v.top + 2400)
            }
            return (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList())
        }
        return walk(root)
    }

    /** The shown views with this id inside the shown list with listId, and their texts. */
    private fun inList(activity: Activity, id: Int, listId: Int) = views(activity, id)
        .filter { generateSequence(it.parent) { p -> p.parent }.any { p -> (p as? View)?.id == listId } }

    private fun texts(activity: Activity, id: Int, listId: Int) = inList(activity, id, listId).map { (it as TextView).text.toString() }

    private fun cartCount(): Int? {
        var count: Int? = null
        RemoteApis.fetchCartCount { count = it.cartCount }
        waitFor { count != null }
        return count
    }

    @Test
    fun aSizeAndASecondUnitChosenInTheOptionLayerGoToTheCartAndIntoCheckout() {
        // The item page from an item link hosts the option layer; its buy button comes from
        // the item, and the first tap opens the layer, which lists the item's option (sizes).
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://item?itemno=A100000001").execute(caller))
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // the page may show a lite detail first; the full one, when it comes, gives the layer a new
        // item (its selection empty) and closes it, so the taps wait for the full detail
        waitFor { vip.detailViewModel.detailViewData.value?.isLite == false && views(vip, R.id.btnBuy).isNotEmpty() }
        views(vip, R.id.btnBuy).single().performClick()
        // the review tab beside it shows each review's option under the same id
        waitFor { texts(vip, R.id.tvItemOption, R.id.rvOption).isNotEmpty() }
        assertEquals(1, texts(vip, R.id.tvItemOption, R.id.rvOption).size)

        // the option row lists the sizes, the sold-out one marked, the dearer one with its surcharge
        inList(vip, R.id.tvItemOption, R.id.rvOption).single().performClick()
        waitFor { texts(vip, R.id.optionValueText, R.id.rvOptionValue).isNotEmpty() }
        assertEquals(listOf("240", "250 <품 절>", "260 (+2,000원)"), texts(vip, R.id.optionValueText, R.id.rvOptionValue))

        // size 260 becomes a stock of one unit (45,000 + 2,000); a second unit doubles the total, and
        // the item's coupon (10%, at most 4,000) gives the coupon-applied price
        (inList(vip, R.id.optionValueText, R.id.rvOptionValue).last().parent as View).performClick()
        waitFor { views(vip, R.id.iv_stock_quantity_increase).isNotEmpty() }
        views(vip, R.id.iv_stock_quantity_increase).single().performClick()
        val bar = (vip.supportFragmentManager.fragments.first { it is ItemOptionContainerFragment }
            .childFragmentManager.fragments.first { it is ItemOptionFragment } as ItemOptionFragment).binding!!
        waitFor { bar.tvCouponAppliedPrice.text.toString() == "90,000원" }
        assertEquals(listOf("2"), texts(vip, R.id.et_stock_quantity, R.id.rvOption))
        assertEquals("94,000원", bar.tvTotalPrice.text.toString())
        assertEquals("90,000원", bar.tvCouponAppliedPrice.text.toString())

        // the cart takes the stock, and the cart count on the stand-in rises by one
        val before = cartCount()!!
        bar.btnCart.performClick()
        var after = before
        // the add runs in the background: poll for up to about 30 s, as a warm test JVM polls fast
        repeat(150) { if (after == before) { after = cartCount()!!; if (after == before) Thread.sleep(200) } }
        assertEquals(before + 1, after)
        // the stand-in counts the line before the page has its answer, whose success closes the layer
        waitFor { vip.itemOptionViewModel.isOptionLayerOpen.value == false }
        assertEquals(false, vip.itemOptionViewModel.isOptionLayerOpen.value)

        // buy now (the cart closed the layer, so the first tap reopens it) starts checkout with the
        // stand-in's order number
        bar.btnBuy.performClick()
        bar.btnBuy.performClick()
        // the item page may have opened other pages before (its adult check opens the certification
        // page for a signed-in user without certification)
        val started = mutableListOf<Intent>()
        waitFor {
            generateSequence { shadowOf(vip).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == ItemOrderActivity::class.java.name }
        }
        val order = started.single { it.component?.className == ItemOrderActivity::class.java.name }
        assertTrue(order.getStringExtra("CART_NO")!!.startsWith("O"))
    }
}
