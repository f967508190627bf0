package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetAttendanceActivity
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.activity.PetPlusRankActivity
import com.ebay.kr.auction.petplus.view.PetHomeFunctionView
import com.ebay.kr.auction.petplus.view.PetHomePetInfoView
import com.ebay.kr.auction.petplus.view.PetHomeSpecialPriceView
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.MemberContextResponse
import com.ebay.kr.auction.signin.SignInManager2
import com.google.gson.JsonParser
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetHomeFunctionTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openHome(): PetPlusActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=ho").execute(caller))
        return Robolectric.buildActivity(PetPlusActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Signs in a member with pets and opens the home twice: the first visit records the member's
     * pets, so the second shows the member's home.
     */
    private fun memberHome(): PetPlusActivity {
        // the sign-in reads the member context last; it is done when it reports back
        var signedIn = false
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh") { signedIn = true }
        waitFor { signedIn && LoginManager.isLoggedIn() }
        // the signed-in member's id (the stand-in's member context carries none)
        LoginManager.setMemberContext(LoginManager.MemberContext(MemberContextResponse(site = "A", loginId = "petmember"), LoginManager.getPref()))
        val first = openHome()
        waitFor { first.isPetPlusMember() }
        assertTrue(first.isPetPlusMember())
        return openHome()
    }

    /** The first row of the home list of type [T] that [match]es, once it shows. */
    private inline fun <reified T : View> homeRow(activity: PetPlusActivity, crossinline match: (T) -> Boolean = { true }): T {
        var row: T? = null
        waitFor {
            val list = activity.findViewById<ListView>(R.id.pet_plus_listview)
            row = list?.adapter?.let { a -> (0 until a.count).map { a.getView(it, null, list) } }
                ?.filterIsInstance<T>()?.firstOrNull { match(it) }
            row != null
        }
        assertNotNull(row)
        return row!!
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun aMembersHomeShowsItsMainPetWhosePlaceOpensTheRankingAndItsFriendShortcutAFriendsPetPage() {
        val activity = memberHome()
        val pets = homeRow<PetHomePetInfoView>(activity)
        assertTrue(pets.findViewById<TextView>(R.id.pet_home_pet_info_name_text).text.isNotEmpty())
        pets.findViewById<View>(R.id.pet_home_pet_info_rank_text).performClick()
        assertEquals(PetPlusRankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The shortcut offers the favourite friends' pets (Choco); the chosen one's page opens.
        pets.findViewById<View>(R.id.pet_home_pet_info_classification_text).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(PetPlusMyPageActivity::class.java.name, page.component!!.className)
        assertEquals(7101L, page.getLongExtra("SEQUENCE", 0))
    }

    @Test
    fun aMembersHomeShowsTheFunctionButtonsWithTheUnreadAlarmsAndAttendanceOpensTheAttendancePage() {
        // A member with pets gets the function buttons (alarms, attendance, gallery) instead
        // of the introduction.
        val activity = memberHome()
        val functions = homeRow<PetHomeFunctionView>(activity)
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

    @Test
    fun aMembersLikeOnASpecialPriceItemRaisesItsCountAndLaterReadsKeepIt() {
        val activity = memberHome()
        val row = homeRow<PetHomeSpecialPriceView>(activity) { texts(it).contains("Dental chew sticks 20p") }
        val likes = row.findViewById<TextView>(R.id.pet_home_special_price_like_text)
        val before = likes.text.toString()
        row.findViewById<View>(R.id.pet_home_special_price_like_button).performClick()
        waitFor { likes.text.toString() != before }
        assertEquals((before.toInt() + 1).toString(), likes.text.toString())

        // the home's content read again counts the member's like
        val content = JsonParser.parseString(URL(System.getProperty("backend.url") + "/api/PetPlus/GetPetPlusContent").readText()).asJsonObject
        val item = content["Data"].asJsonObject["SpecialPriceItems"].asJsonArray.map { it.asJsonObject }
            .single { it["ItemInfo"].asJsonObject["Name"].asString == "Dental chew sticks 20p" }
        assertEquals(before.toInt() + 1, item["LikeMemberCount"].asInt)
        assertTrue(item["IsMyLike"].asBoolean)
    }
}
