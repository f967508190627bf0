package com.ebay.kr.auction.item.option

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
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
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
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

    @Test
    fun theItemPagesBuyButtonOpensTheOptionLayerWithTheItemsOptions() {
        // J16: the item page from an item link hosts the option layer; its buy button comes from
        // the item, and the first tap opens the layer, which lists the item's option (sizes).
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://item?itemno=A100000001").execute(caller))
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { views(vip, R.id.btnBuy).isNotEmpty() }
        views(vip, R.id.btnBuy).single().performClick()
        // the review tab beside it shows each review's option under the same id
        val optionRows = { views(vip, R.id.tvItemOption).filter { generateSequence(it.parent) { p -> p.parent }.any { p -> (p as? View)?.id == R.id.rvOption } } }
        waitFor { optionRows().isNotEmpty() }
        assertEquals(1, optionRows().size)
    }
}
