package com.ebay.kr.auction.vip.original

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.item.VipQnATalkActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.vip.original.claim.ui.VipItemReturnExchangeFragment
import com.ebay.kr.auction.vip.original.qna.ui.VipItemQnaFragment
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.ui.ReviewFragment
import com.ebay.kr.auction.vip.original.review.ui.ReviewViewerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** The item page's review, Q&A and return/exchange tabs, chosen on the tab bar. */
@RunWith(RobolectricTestRunner::class)
// The review rows set their text as PrecomputedText, whose metrics only native graphics compare.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipTabsTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var vip: VipActivity

    @After
    fun signOut() = LoginManager.setLoginCookies("")

    /** Opens item A100000001 from its link, taps the tab titled [title] and returns what [tab]'s page shows once it shows [expected]. */
    private fun openTab(title: String, tab: Class<*>, expected: String): List<String> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://item?itemno=A100000001").execute(caller)
        vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val indicator = vip.findViewById<View>(R.id.vipTabIndicator)
        waitFor { texts(indicator).contains(title) }
        clickableWithText(indicator, title).performClick()
        val page = { vip.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view }
        waitFor { texts(page()).any { it.contains(expected) } }
        return texts(page())
    }

    @Test
    fun reviewTabListsTheItemsReviewsWithTheirRatingShares() {
        val shown = openTab("구매후기", ReviewFragment::class.java, "Light and comfortable for daily runs.")
        assertTrue(shown.toString(), shown.contains("Light and comfortable for daily runs."))
        // one review each of 3, 4 and 5 points among the item's three
        assertTrue(shown.toString(), shown.contains("33%"))

        // a review's row with photos shows its photo strip, its thumbnails laid out
        val page = vip.supportFragmentManager.fragments.first { it is ReviewFragment }.requireView()
        val strip = page.findViewById<RecyclerView>(R.id.rvReviewImage)
        waitFor { (strip.getChildAt(0)?.findViewById<View>(R.id.ivReviewImage)?.height ?: 0) > 0 }
        assertTrue("${strip.width}x${strip.height}", strip.width > 0 && strip.height > 0)
        assertTrue(strip.getChildAt(0).findViewById<View>(R.id.ivReviewImage).run { width > 0 && height > 0 })

        // The first of the reviews' photos opens the photo viewer on the reviews' photos
        page.findViewById<View>(R.id.ivReviewImage1).performClick()
        val viewer = { vip.supportFragmentManager.findFragmentById(R.id.flReviewViewer) as? ReviewViewerFragment }
        waitFor { (viewer()?.binding?.list?.childCount ?: 0) > 0 }
        assertEquals("1/3", viewer()!!.binding!!.pageText.text.toString())
        val photos = viewer()!!.adapter.items.filterIsInstance<ReviewImage>().map { it.imageUrl!!.substringAfterLast('/') }
        assertEquals(listOf("r501_1.png", "r501_2.png", "r503_1.png"), photos)

        // the other reviews' rows lie below the screen's end: scrolled to, they are shown too
        val list = page.findViewById<RecyclerView>(R.id.rvList)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(list).contains("Runs a little small.") }
        assertTrue(texts(list).toString(), texts(list).contains("Runs a little small."))
    }

    @Test
    fun qnaTabListsTheItemsQuestionsAndASignedInUserAsksOne() {
        LoginManager.setLoginCookies("signed-in")
        val shown = openTab("상품문의", VipItemQnaFragment::class.java, "Is size 250 coming back?")
        assertTrue(shown.toString(), shown.contains("When will my order ship?"))
        vip.findViewById<View>(R.id.btnQnaHeaderInquiry).performClick()
        val talk = Robolectric.buildActivity(VipQnATalkActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        // a first question starts with the choice of its type
        val typeDialog = ShadowDialog.getLatestDialog()
        typeDialog.findViewById<View>(R.id.ibtnTypeDelivery).performClick()
        typeDialog.findViewById<View>(R.id.btn_ok).performClick()
        // a question of blanks only is refused: the toast asks for the question's text
        talk.findViewById<EditText>(R.id.edtMessageText).setText("  ")
        talk.findViewById<View>(R.id.tvBtnWriteMessage).performClick()
        assertEquals("문의 내용을 입력해 주세요.", ShadowToast.getTextOfLatestToast())
        talk.findViewById<EditText>(R.id.edtMessageText).setText("Can it arrive by Friday?")
        talk.findViewById<View>(R.id.tvBtnWriteMessage).performClick()
        val thread = talk.findViewById<ListView>(R.id.lvTalk)
        waitFor { texts(thread).contains("Can it arrive by Friday?") }
        assertTrue(texts(thread).toString(), texts(thread).contains("Can it arrive by Friday?"))
        // the asker removes the unanswered question: the thread is emptied without an error
        thread.findViewById<View>(R.id.ivTalkBoxRemoveQuestion).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove).performClick()
        waitFor { !texts(thread).contains("Can it arrive by Friday?") }
        assertFalse(texts(thread).toString(), texts(thread).contains("Can it arrive by Friday?"))
        assertNotEquals(talk.getString(R.string.vip_qna_talk_msg_write_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun qnaTabsStatusFilterListsOnlyTheQuestionsInThatState() {
        openTab("상품문의", VipItemQnaFragment::class.java, "Is size 250 coming back?")
        vip.findViewById<View>(R.id.btnQnaHeaderStatus).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        waitFor { texts(dialog.window!!.decorView).contains("미답변") }
        clickableWithText(dialog.window!!.decorView, "미답변").performClick()
        dialog.findViewById<View>(R.id.tvDialogConfirm).performClick()
        // the list reloads with the filter: only the question still waiting for its answer
        val page = { vip.supportFragmentManager.fragments.first { it is VipItemQnaFragment }.view }
        waitFor { !texts(page()).contains("Is size 250 coming back?") }
        assertFalse(texts(page()).toString(), texts(page()).contains("Is size 250 coming back?"))
        assertTrue(texts(page()).toString(), texts(page()).contains("When will my order ship?"))
    }

    @Test
    fun returnExchangeTabShowsTheFeesFromTheItemsShipping() {
        // free shipping: the return fee is the 2,500 floor, an exchange twice that
        val shown = openTab("교환/반품", VipItemReturnExchangeFragment::class.java, "2,500 one way")
        assertTrue(shown.toString(), shown.any { it.contains("5,000 both ways") })
        // the seller's contact line opens the seller's shop in the browser
        val list = vip.supportFragmentManager.fragments.first { it is VipItemReturnExchangeFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(list).contains("Seller contact") }
        clickableWithText(list, "Seller contact").performClick()
        val web = shadowOf(vip).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("TRACK_URL")!!, web.getStringExtra("TRACK_URL")!!.endsWith("/shop/strideshop"))
    }

    private fun clickableWithText(root: View, text: String): View {
        var view = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }
}
