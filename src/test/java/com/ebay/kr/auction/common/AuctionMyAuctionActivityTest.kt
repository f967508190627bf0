package com.ebay.kr.auction.common

import android.content.Intent
import com.ebay.kr.data.entity.APIResponseT
import com.ebay.kr.data.entity.smileservice.SmileClubButtonM
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM
import o.EventMessage
import o.OnMemberSecondButtonClick
import o.OnWelcomeGiftClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The old my-page screen's layout and views are numbering-C literals, so the screen can't open
 * here: its smile club box's listeners, its bus answer and its list rules are run on it.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionMyAuctionActivityTest {

    private fun page() = Robolectric.buildActivity(AuctionMyAuctionActivity::class.java).get()

    private fun started(page: AuctionMyAuctionActivity): Intent = shadowOf(page).nextStartedActivity

    @Test
    fun theSmileClubButtonsOpenTheirLandingsInTheNoTitleBrowser() {
        val page = page()
        val info = SmileClubMemberInfoExtM().apply {
            SmileClubButtonList = listOf(
                SmileClubButtonM("가입", "http://m.shop.example/club/join", null, null),
                SmileClubButtonM("혜택", "http://m.shop.example/club/benefit", null, null)
            )
            WelcomeGiftChooseUrl = "http://m.shop.example/club/gift"
        }
        OnMemberSecondButtonClick(page, info).onClick(null)
        val second = started(page)
        assertEquals(WebBrowserActivity::class.java.name, second.component!!.className)
        assertEquals("http://m.shop.example/club/benefit", second.getStringExtra("TRACK_URL"))
        assertEquals("HEADER_TYPE_NO_TITLE", second.getStringExtra("APP_HEADER_TYPE"))
        assertFalse(second.hasExtra("USE_AUCTION_COOKIE"))

        OnWelcomeGiftClick(page, info).onClick(null)
        assertEquals("http://m.shop.example/club/gift", started(page).getStringExtra("TRACK_URL"))
    }

    @Test
    fun aSmileClubAnswerIsTakenOnlyUnderTheScreensRequestId_aFailureWithAMessageIsToldOnce() {
        val page = page()
        page.requestId = 5
        val failed = APIResponseT<SmileClubMemberInfoExtM>().apply { ResultCode = 9999; Message = "error" }
        page.ApiFinishLoad(EventMessage("6", "API_HAMBUGER_INFO_GET_DATA", failed))
        assertNull(ShadowToast.getTextOfLatestToast())

        page.ApiFinishLoad(EventMessage("5", "API_HAMBUGER_INFO_GET_DATA", failed))
        assertEquals("잠시 문제가 발생했습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aThumbnailBecomesTheLargeOne_andAStatusShowsItsFirstKnownLabel() {
        val page = page()
        fun call(name: String, arg: String?): String? = AuctionMyAuctionActivity::class.java
            .getDeclaredMethod(name, String::class.java).apply { isAccessible = true }.invoke(page, arg) as String?
        assertEquals("img/a_3.jpg", call("getLargeThumbnailUrl", "img/a_1.jpg"))
        assertEquals("img/a_3.png", call("getLargeThumbnailUrl", "img/a_1.png"))
        assertEquals("img/a_1.JPG", call("getLargeThumbnailUrl", "img/a_1.JPG"))
        assertEquals("상품준비중", call("matchStatusLabel", "상품준비중(발송예정)"))
        assertEquals("반품완료", call("matchStatusLabel", "반품완료"))
    }
}
