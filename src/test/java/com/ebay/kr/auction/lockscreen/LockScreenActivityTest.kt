package com.ebay.kr.auction.lockscreen

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.lockscreen.receiver.LockScreenReceiver
import common.PointAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import util.DisplayUtils

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun kept() = PointAdManager.getInstance(app).loadAdMaster()

    private fun text(screen: LockScreenActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Before
    fun lockScreenOn() {
        DisplayUtils.setLockScreenEnabled(app, true)
    }

    @Test
    fun aScreenOffFetchesThePointAdsAndOpensTheLockScreenOnTheirFirstCard() {
        LockScreenReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        var started: Intent? = null
        idleUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(LockScreenActivity::class.java.name, started!!.component!!.className)
        assertEquals(Intent.ACTION_SCREEN_OFF, started!!.getStringExtra("LOCK_SCREEN_FROM_ACTION"))

        val screen = Robolectric.buildActivity(LockScreenActivity::class.java, started).setup().get()
        assertEquals("보고 5P 받기", text(screen, R.id.card_view_button_text))
        assertEquals("밀어서 1P", text(screen, R.id.lock_screen_click_text))
        idleUntil { text(screen, R.id.lock_screen_text_title).isNotEmpty() }
        assertEquals("오늘 적립한 포인트 ${kept()!!.TotalPoint}P", text(screen, R.id.lock_screen_text_title))
    }

    @Test
    fun aClickedAdPaysItsPointOnce_theMemberTotalGrowsByIt() {
        val receiver = LockScreenReceiver()
        receiver.onReceive(app, Intent("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_DATA_UPDATE"))
        idleUntil { !receiver.requesting }
        val before = kept()!!.TotalPoint
        val click = Intent("com.ebay.kr.auction.lockscreen.ACTION_LOCK_SCREEN_RELEASE")
            .putExtra("LOCK_SCREEN_TOP_AD_TYPE", "DAILY_AD_POINT_AD_TYPE_LOCK_OPERATION_AD")
            .putExtra("LOCK_SCREEN_CLICK_POSITION", "2").putExtra("LOCK_SCREEN_CLICK_AD_NO", 302)
        receiver.onReceive(app, click)
        idleUntil { kept()!!.TotalPoint != before && !receiver.requesting }
        assertEquals(before + 10, kept()!!.TotalPoint)
        assertTrue(kept()!!.PointAdMasterInfo.first { it.PointAdNo == 302 }.IsApplyLockClickPoint)
        assertEquals("10포인트가 적립되었습니다.", ShadowToast.getTextOfLatestToast())

        receiver.onReceive(app, click)
        idleUntil { !receiver.requesting }
        assertEquals("이미 적립된 광고입니다.", ShadowToast.getTextOfLatestToast())
        assertEquals(before + 10, kept()!!.TotalPoint)
    }

    @Test
    fun withoutPointAdsTheGuideCardShows_withTheLockScreenOffTheScreenClosesAndStopsTheService() {
        val screen = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        assertEquals("지금 확인하러 가기", text(screen, R.id.card_view_button_text))
        assertEquals("", text(screen, R.id.lock_screen_click_text))

        DisplayUtils.setLockScreenEnabled(app, false)
        val off = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        assertTrue(off.isFinishing)
        assertEquals("com.ebay.kr.auction.lockscreen.STOP", shadowOf(app).nextStoppedService.action)
    }
}
