package com.ebay.kr.auction.promotion

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.VerifyIdentityActivity
import com.ebay.kr.auction.signin.LoginManager
import core.AdapterCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import util.DisplayUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DailyBenefitActivityTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun certified(yes: Boolean) = LoginManager.getPref().edit().putBoolean("ADULT_CERTIFIED", yes).commit()

    private fun open(): DailyBenefitActivity {
        val screen = Robolectric.buildActivity(DailyBenefitActivity::class.java).setup().get()
        idleUntil { !screen.requestInProgress }
        return screen
    }

    private fun shownAd(screen: DailyBenefitActivity) =
        screen.pagerAdapter.getAdInfo(screen.pagerAdapter.getRealPosition(screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.adPager).currentItem))

    @Test
    fun theCornerOpensOnItsPointAdsInALoopingPager_aReloadKeepsTheAdAskedFor() {
        val screen = open()
        assertEquals(2000, screen.pagerAdapter.count)
        assertEquals(301, shownAd(screen).PointAdNo)

        // the ad asked for is found by its number when it no longer sits at the index given
        screen.requestDailyPointList(302, 0)
        idleUntil { !screen.requestInProgress }
        assertEquals(302, shownAd(screen).PointAdNo)
    }

    @Test
    fun aReloadWithAnIndexPastTheNewListStillFindsTheAdAskedFor() {
        val screen = open()
        screen.requestDailyPointList(302, 5)
        idleUntil { !screen.requestInProgress }
        assertEquals(302, shownAd(screen).PointAdNo)
    }

    @Test
    fun aTappedAdOpensItsPage_thenItsPageClickPointIsPaidOnce() {
        certified(true)
        val screen = open()
        val ad = screen.pagerAdapter.getAdInfo(0)
        AdapterCallback(screen).onAdClick(0, ad)
        assertEquals("auction://item?itemno=A100000001", shadowOf(app).nextStartedActivity.dataString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { !screen.requestInProgress }
        assertEquals("3포인트가 적립되었습니다.", ShadowToast.getTextOfLatestToast())
        assertTrue(ad.IsApplyPageClickPoint)
        assertEquals(301, shownAd(screen).PointAdNo)

        // a paid ad opens without asking again
        ShadowToast.reset()
        AdapterCallback(screen).onAdClick(0, ad)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(screen.requestInProgress)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun anUnverifiedMemberIsVerifiedFirst_aPassedVerificationOpensTheAd() {
        certified(false)
        val screen = open()
        AdapterCallback(screen).onAdClick(1, screen.pagerAdapter.getAdInfo(1))
        val verify = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VerifyIdentityActivity::class.java.name, verify.intent.component!!.className)
        assertEquals(120, verify.requestCode)

        certified(true)
        shadowOf(screen).receiveResult(verify.intent, Activity.RESULT_OK, Intent().putExtra("MEMBER_CERTIFY_OK", true))
        assertEquals("본인인증 완료", ShadowToast.getTextOfLatestToast())
        val web = shadowOf(app).nextStartedActivity
        assertEquals("http://promotion.market.example/fresh", web.getStringExtra("TRACK_URL"))
        assertEquals("Fresh food sale", web.getStringExtra("headerTitle"))
    }

    @Test
    fun theLockScreenBoxTurnsTheLockScreenOnAndOff() {
        certified(true)
        DisplayUtils.setLockScreenEnabled(app, false)
        val screen = open()
        val box = screen.findViewById<android.widget.CheckedTextView>(R.id.lockScreenCheck)
        box.performClick()
        assertTrue(box.isChecked)
        assertTrue(DisplayUtils.isLockScreenEnabled(app))
        box.performClick()
        assertFalse(box.isChecked)
        assertFalse(DisplayUtils.isLockScreenEnabled(app))
    }
}
