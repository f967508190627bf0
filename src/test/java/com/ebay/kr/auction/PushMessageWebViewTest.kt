package com.ebay.kr.auction

import android.content.Intent
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.constant.SchemeDefined
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.PushServiceMessageT
import com.ebay.kr.auction.premiumfeedback.PremiumFeedbackActivity
import app.MessageMenuClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The old push-message page stands on the old menu base, whose left menu is a numbering-C layout
 * literal, so the screen can't open here: where a message leads, and its menu, are run on it.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageWebViewTest {

    private fun page() = Robolectric.buildActivity(PushMessageWebView::class.java).get()

    private fun started(page: PushMessageWebView): Intent = shadowOf(page).nextStartedActivity

    @Test
    fun anEventPushOpensItsHybridTabLinkAsTheTab_otherLinksInTheBrowser_noLinkIsToldAndOpensNothing() {
        val page = page()
        page.openPushTarget(0, 0, "E", SchemeDefined.SCHEME_HYBRID_SHARP_1)
        assertEquals("auction://allkill", started(page).dataString)

        page.openPushTarget(0, 0, "E", "http://event.shop.example/e/1")
        val web = started(page)
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertEquals("http://event.shop.example/e/1", web.getStringExtra("TRACK_URL"))

        page.openPushTarget(0, 0, "E", "")
        assertEquals("이벤트 URL이 없습니다.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun anOrderMessageOpensTheOrderList_aFeedbackMessageTheFeedbackPage() {
        val page = page()
        page.openPushTarget(45, 0, "", null)
        val orders = started(page)
        assertEquals(UrlDefined.MYAUCTION_WEB_MYORDERLIST, orders.getStringExtra("TRACK_URL"))
        assertEquals("주문배송", orders.getStringExtra("headerTitle"))

        page.openPushTarget(27, 0, "", null)
        assertEquals(PremiumFeedbackActivity::class.java.name, started(page).component!!.className)
    }

    @Test
    fun theMessageMenuViewsTheSelectedMessage_orDeletesItFromTheList() {
        val page = page()
        page.messages.add(PushServiceMessageT().apply { SeqNo = 7; ProcessCode = 78 })
        page.selectedIndex = 0
        MessageMenuClickListener(page).onClick(null, 0)
        assertEquals("상품문의", started(page).getStringExtra("headerTitle"))

        MessageMenuClickListener(page).onClick(null, 1)
        assertTrue(page.messages.isEmpty())
    }
}
