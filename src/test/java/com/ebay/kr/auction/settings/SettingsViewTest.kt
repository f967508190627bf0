package com.ebay.kr.auction.settings

import android.app.Application
import android.os.Looper
import android.preference.CheckBoxPreference
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.common.VerifyIdentityActivity
import com.ebay.kr.auction.signin.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.DisplayUtils
import util.MemberInfoProvider

@RunWith(RobolectricTestRunner::class)
class SettingsViewTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    // the certification is kept in a preferences object that outlives one test (DailyBenefitActivityTest
    // leaves it on)
    @Before
    @After
    fun notCertified() {
        LoginManager.getPref().edit().putBoolean("ADULT_CERTIFIED", false).commit()
    }

    @Suppress("DEPRECATION")
    private fun toggle(box: CheckBoxPreference, on: Boolean) {
        box.isChecked = on
        box.onPreferenceClickListener.onPreferenceClick(box)
    }

    @Suppress("DEPRECATION")
    @Test
    fun theLockScreenBoxAsksForVerificationFirst_thenStartsAndStopsTheLockScreenService() {
        val screen = Robolectric.buildActivity(SettingsView::class.java).setup().get()
        val box = screen.findPreference("USE_LOCK_SCREEN") as CheckBoxPreference
        assertFalse(box.isChecked)

        toggle(box, true)
        assertFalse(box.isChecked)
        assertFalse(DisplayUtils.isLockScreenEnabled(app))
        val verify = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VerifyIdentityActivity::class.java.name, verify.intent.component!!.className)
        assertEquals(122, verify.requestCode)

        LoginManager.getPref().edit().putBoolean("ADULT_CERTIFIED", true).commit()
        toggle(box, true)
        assertTrue(DisplayUtils.isLockScreenEnabled(app))
        assertEquals("com.ebay.kr.auction.lockscreen.START", shadowOf(app).nextStartedService.action)

        toggle(box, false)
        assertFalse(DisplayUtils.isLockScreenEnabled(app))
        assertEquals("com.ebay.kr.auction.lockscreen.STOP", shadowOf(app).nextStoppedService.action)
    }

    @Suppress("DEPRECATION")
    @Test
    fun theMarketingBoxesShowTheMembersAgreementsTheServerHolds() {
        val screen = Robolectric.buildActivity(SettingsView::class.java).setup().get()
        val email = screen.findPreference("USE_MARKETING_EMAIL") as CheckBoxPreference
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (email.isChecked) break
            Thread.sleep(50)
        }
        // the stand-in's member takes marketing e-mail (AM), not SMS (AS)
        assertTrue(email.isChecked)
        assertFalse((screen.findPreference("USE_MARKETING_SMS") as CheckBoxPreference).isChecked)

        // a choice made in the boxes is kept: the reopened screen shows it (and is put back after)
        fun held(yn: String) = (0 until 600).any {
            MemberInfoProvider.getInstance(app).getMemberSmsEmailYn()?.smsYn == yn || run { Thread.sleep(50); false }
        }
        toggle(screen.findPreference("USE_MARKETING_SMS") as CheckBoxPreference, true)
        assertTrue(held("Y"))
        val again = Robolectric.buildActivity(SettingsView::class.java).setup().get()
        val sms = again.findPreference("USE_MARKETING_SMS") as CheckBoxPreference
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sms.isChecked) break
            Thread.sleep(50)
        }
        assertTrue(sms.isChecked)
        toggle(sms, false)
        assertTrue(held("N"))
    }
}
