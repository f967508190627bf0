package com.ebay.kr.auction.main.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import app.item.ItemTabElementModel.ActionButtonComponentModel
import app.item.ItemTabElementModel.ActionButtonComponentModel.CouponEventData
import app.item.ItemTabElementModel.ActionButtonComponentModel.ResultButtonText
import app.item.ItemTabElementModel.ActionButtonComponentModel.UrlLandingData
import app.item.ItemTabElementModel.BottomButtonModel
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The coupon, action and bottom buttons of main/widget: nothing in the build places them yet, so
 * each is shown on a plain activity and driven through its own binding.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentButtonsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Signed in only by the cookie, as other tests do: no sign-in job is left running. */
    @After
    fun signOut() = LoginManager.setLoginCookies("")

    /** Bindings apply on the next frame once their root is in a window. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : View> shown(view: T): T = view.also { activity.setContentView(it) }

    private fun coupon(downloaded: Boolean = false) = ActionButtonComponentModel(
        null, CouponEventData(1, 3, downloaded, true, "Download", null, "enc"), null, null,
        listOf(ResultButtonText("COMPLETE", "Downloaded"), ResultButtonText("ERROR", "Try again")),
        null, null, null, null)

    @Test
    fun aDownloadedCouponIsDisabledAndItsTapAsksForNothing() {
        val button = shown(CouponButton(activity))
        var asked = false
        button.callBack = { _, _ -> asked = true }
        button.actionButtonComponent = coupon(downloaded = true)
        idle()
        assertEquals("Downloaded", button.binding.tvDown.text.toString())
        assertFalse(button.binding.clCoupon.isEnabled)
        button.binding.clCoupon.performClick()
        assertFalse(asked)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aCouponTapSignsInFirstThenAsksAndAFailedAnswerShowsTheErrorText() {
        val button = shown(CouponButton(activity))
        var answer: ((ActionButtonComponentModel?) -> Unit)? = null
        button.callBack = { _, done -> answer = done }
        button.actionButtonComponent = coupon()
        idle()
        assertEquals("Download", button.binding.tvDown.text.toString())
        button.binding.clCoupon.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(answer)

        LoginManager.setLoginCookies("signed-in")
        button.binding.clCoupon.performClick()
        assertTrue(button.loading)
        answer!!(null)
        idle()
        assertFalse(button.loading)
        assertTrue(button.error)
        assertEquals("Try again", button.binding.tvDown.text.toString())
    }

    @Test
    fun theActionButtonShowsTheCouponCountAndALandingTapOpensItsPage() {
        val button = shown(ActionComponentButton2(activity, null))
        button.actionButtonComponent = coupon()
        idle()
        assertEquals("3장", button.binding.tvBtnText.text.toString())

        button.actionButtonComponent = ActionButtonComponentModel(null, null,
            UrlLandingData("All coupons", null, "auction://corner_mart_oneday"), null, null, null, null, null, null)
        idle()
        assertEquals("All coupons", button.binding.tvTitle1.text.toString())
        button.binding.vSelector.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFailedCouponAnswerOnTheActionButtonShowsTheErrorText() {
        val button = shown(ActionComponentButton2(activity, null))
        var answer: ((Boolean, ActionButtonComponentModel?) -> Unit)? = null
        button.callBack = { _, done -> answer = done }
        button.actionButtonComponent = coupon()
        LoginManager.setLoginCookies("signed-in")
        idle()

        button.binding.vSelector.performClick()
        answer!!(false, null)
        idle()

        assertTrue(button.error)
        assertEquals("Try again", button.binding.tvBtnText.text.toString())
    }

    @Test
    fun theBottomButtonShowsItsPageAndATapCallsBackAndReadsThePageAloud() {
        val button = shown(BottomButtonLayout(activity, null))
        var called = false
        button.clickCallback = { called = true }
        button.bottomButtonComponent = BottomButtonModel("More coupons", null, 5, BottomButtonModel.BottomButtonType.More, null)
            .apply { page = 2; maxPage = 5 }
        idle()
        assertEquals("More coupons", button.binding.tvTitle.text.toString())
        assertEquals("2/5", button.binding.tvRefresh.text.toString())
        assertEquals(View.VISIBLE, button.binding.tvRefresh.visibility)
        button.binding.clCoupon.performClick()
        assertTrue(called)
        assertEquals("Page 2 of 5", button.contentDescription.toString())
    }
}
