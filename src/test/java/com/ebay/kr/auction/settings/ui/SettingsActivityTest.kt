package com.ebay.kr.auction.settings.ui

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.os.Looper.getMainLooper
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.settings.data.SettingRepository
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.auction.view.OneClickPayPreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import payment.settings.PushAgree
import payment.settings.RequestParam
import request.OneClickPaymentRequest
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun serverAgrees(type: PushAgree.AgreeType) = runBlocking {
        SettingRepository().getReceiveAgree(RequestParam("device-push-token", true, "", "", null))
            .first { it.type == type }.agreeYn == "Y"
    }

    private fun serverOneClick() = runBlocking { SettingRepository().getSetting()?.oneClickPayment?.oneClickPaymentEnabled == true }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun settingsLinkShowsTheServersAgreementsAndSavesAToggle() {
        // Signed in (tokens from the sign-in page) with the push token the device's FCM service stored.
        AppPreferences.getPrefs().edit().putString("C2DM_REGISTRATION_KEY", "device-push-token").commit()
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }

        // auction://settings opens the settings screen for a signed-in user.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://settings").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val eventPush = fragment.findPreference<CheckBoxPreference>(settings.getString(R.string.key_apush_event))!!

        // The event-push box shows the server's agreement; toggling it is saved there.
        val before = serverAgrees(PushAgree.AgreeType.AP)
        waitFor { eventPush.isChecked == before && !settings.isShowing() }
        assertEquals(before, eventPush.isChecked)
        eventPush.performClick()
        waitFor { !settings.isShowing() && serverAgrees(PushAgree.AgreeType.AP) != before }
        assertEquals(!before, serverAgrees(PushAgree.AgreeType.AP))
        assertEquals(!before, eventPush.isChecked)
    }

    @Test
    fun deleteCacheAsksFirstAndDeletesTheCacheOnDelete() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val cached = File(settings.cacheDir, "page.bin").apply { writeText("cached") }
        fragment.findPreference<Preference>(settings.getString(R.string.key_delete_cache))!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // the dialog asks before anything is deleted
        assertEquals("캐시를 삭제하시겠습니까?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(cached.exists())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(cached.exists())
        assertEquals(settings.getString(R.string.auction_cache_complete_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun oneClickRowTurnsTheServersOneClickPaymentOff() {
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        if (!serverOneClick()) runBlocking {
            SettingRepository().setOneClickPayment(OneClickPaymentRequest("On", "d", "b", "M", "n", "p", ""))
        }
        assertTrue(serverOneClick())

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        waitFor { fragment.viewModel.oneClickPaymentModel.value?.oneClickPaymentEnabled == true }

        // A tap on the row asks the server for the other state; the row's model then shows it.
        fragment.findPreference<OneClickPayPreference>(settings.getString(R.string.key_one_click_payment))!!.performClick()
        waitFor { !serverOneClick() && fragment.viewModel.oneClickPaymentModel.value?.oneClickPaymentEnabled == false }
        assertEquals(false, serverOneClick())
        assertEquals(false, fragment.viewModel.oneClickPaymentModel.value?.oneClickPaymentEnabled)

        // Turning it back on goes through the payment service's registration page in the browser.
        fragment.findPreference<OneClickPayPreference>(settings.getString(R.string.key_one_click_payment))!!.performClick()
        waitFor { shadowOf(settings).peekNextStartedActivity() != null }
        val browser = shadowOf(settings).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, browser.component!!.className)
        assertTrue(browser.extras.toString().contains("/payment/one-click/register"))
    }
}
