package com.ebay.kr.auction.review.fragment

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.review.RegisterResultData
import app.review.ReviewTotalCashRewardData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.review.ReviewWriteActivity
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompletedFragmentTest {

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
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The write screen on an order, and the older completion page over it after [result] came back. */
    private fun complete(result: RegisterResultData): Pair<ReviewWriteActivity, CompletedFragment> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReviewWriteActivity::class.java)
            .putExtra("order_no", "5000001")
        val screen = Robolectric.buildActivity(ReviewWriteActivity::class.java, intent).setup().get()
        val write = screen.supportFragmentManager.fragments.filterIsInstance<ReviewWriteFragment>().single()
        waitFor { write.viewModel.data.value != null }
        // the answer of the register call, as the write screen's model keeps it
        @Suppress("UNCHECKED_CAST")
        (ReviewWriteViewModel::class.java.getDeclaredField("_reviewRegisterResultData").apply { isAccessible = true }
            .get(write.viewModel) as MutableLiveData<RegisterResultData>).value = result
        val page = CompletedFragment()
        screen.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        waitFor { page.requireView().findViewById<View>(R.id.sceneRoot).visibility == View.VISIBLE }
        assertTrue(page.viewModel === write.viewModel)
        return screen to page
    }

    @Test
    fun aNewReviewShowsItsTextAndPointLineWithTheAmountHighlightedAndConfirmCloses() {
        val cash = ReviewTotalCashRewardData(true, 500, DisplayText("500원"), DisplayText(" 적립 예정"), null)
        val (screen, page) = complete(RegisterResultData(null, cash, true, DisplayText("Thank you for your review")))
        val view = page.requireView()
        assertEquals("Thank you for your review", view.findViewById<TextView>(R.id.itemText).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.registerGroup).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.modifiedGroup).visibility)
        val point = view.findViewById<TextView>(R.id.pointText).text as Spanned
        assertEquals("500원 적립 예정", point.toString())
        val highlight = point.getSpans(0, point.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 4, point.getSpanStart(highlight) to point.getSpanEnd(highlight))

        view.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aChangedReviewShowsTheModifiedGroupWithoutAPointLine() {
        val (_, page) = complete(RegisterResultData(null, null, false, DisplayText("Your review was changed")))
        val view = page.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.registerGroup).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.modifiedGroup).visibility)
        assertEquals("Your review was changed", view.findViewById<TextView>(R.id.modifiedTitleText).text.toString())
    }
}
