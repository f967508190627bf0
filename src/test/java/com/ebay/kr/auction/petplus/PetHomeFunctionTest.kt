package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetAttendanceActivity
import com.ebay.kr.auction.petplus.view.PetHomeFunctionView
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.MemberContextResponse
import com.ebay.kr.auction.signin.SignInManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetHomeFunctionTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
    }

    private fun openHome(): PetPlusActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=ho").execute(caller))
        return Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun aMembersHomeShowsTheFunctionButtonsWithTheUnreadAlarmsAndAttendanceOpensTheAttendancePage() {
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh")
        waitFor { LoginManager.isLoggedIn() && LoginManager.getMemberContext() != null }
        // the signed-in member's id (the stand-in's member context carries none)
        LoginManager.setMemberContext(LoginManager.MemberContext(MemberContextResponse(site = "A", loginId = "petmember"), LoginManager.getPref()))
        // D02: the first visit records the member's pets; back on the home, a member with pets gets
        // the function buttons (alarms, attendance, gallery) instead of the introduction.
        val first = openHome()
        waitFor { first.isPetPlusMember() }
        assertTrue(first.isPetPlusMember())
        val activity = openHome()
        var row: PetHomeFunctionView? = null
        waitFor {
            val list = activity.findViewById<ListView>(R.id.pet_plus_listview)
            row = list?.adapter?.let { a -> (0 until a.count).map { a.getView(it, null, list) } }
                ?.filterIsInstance<PetHomeFunctionView>()?.firstOrNull()
            row != null
        }
        assertNotNull(row)
        val functions = row!!
        // the unread alarms' count comes from the stand-in
        val count = functions.findViewById<TextView>(R.id.pet_home_pet_info_alarm_count)
        waitFor { count.visibility == View.VISIBLE }
        assertEquals("2", count.text.toString())

        functions.findViewById<View>(R.id.pet_home_pet_info_attendance_button).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PetAttendanceActivity::class.java.name, started.component!!.className)
        val attendance = Robolectric.buildActivity(PetAttendanceActivity::class.java, started).setup().get()
        val web = attendance.findViewById<WebView>(R.id.wv_pet_attendance_webview)
        assertEquals(PetPlusApi.getAttendanceUrl(), shadowOf(web).lastLoadedUrl)
    }
}
