package com.ebay.kr.auction.main.homeoneday

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.homeoneday.fragment.HomeMartOneDayFragment
import com.ebay.kr.auction.oneday.activity.MartOnedayCornerActivity
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import event.AppEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The newer one-day home tab, which no tab adapter holds: opened directly in a one-day
 * screen (whose injector serves it), its home info read from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMartOneDayFragmentTest {

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(tab: HomeMartOneDayFragment): List<String> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return texts(list)
    }

    private fun click(tab: HomeMartOneDayFragment, text: String) {
        val found = ArrayList<View>().also { tab.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.first { (it as TextView).text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The tab opened in a one-day screen, its home loaded; [shown] gets the rows' texts. */
    private fun open(shown: (List<String>) -> Unit = {}): Pair<MartOnedayCornerActivity, HomeMartOneDayFragment> {
        val host = Robolectric.buildActivity(MartOnedayCornerActivity::class.java).setup().get()
        val tab = HomeMartOneDayFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = rows(tab)
            shown(texts)
            if (texts.contains("Decaf drip coffee bags 50ea")) break
            Thread.sleep(50)
        }
        return host to tab
    }

    @Test
    fun theTabShowsTheBranchTheCornersTabsCatalogsAndBestSellers_aTabOrCatalogOpensTheCornerOnIt() {
        var shown = emptyList<String>()
        val (host, tab) = open { shown = it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Best", "Coffee", "Fruit", "All items", "Recent orders", "Best (3)")))
        val items = listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea")
        assertEquals(items, shown.filter { it in items })

        // the coach mark over the list closes on its button
        tab.requireView().findViewById<View>(R.id.btnCoachClick).performClick()
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.coachView).visibility)

        // a category tab opens the corner on that tab; the best tab on its all-items catalog
        click(tab, "Coffee")
        var opened = shadowOf(host).nextStartedActivity
        assertEquals(MartOnedayCornerActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("VIEW_PAGER_POSITION", -1))
        assertFalse(opened.hasExtra("SEQUENCE_NUMBER") && opened.getSerializableExtra("SEQUENCE_NUMBER") != null)
        click(tab, "Best")
        opened = shadowOf(host).nextStartedActivity
        assertEquals(0, opened.getIntExtra("VIEW_PAGER_POSITION", -1))
        assertEquals(0, opened.getIntExtra("SEQUENCE_NUMBER", -1))
        assertEquals(3, opened.getParcelableArrayListExtra<model.ItemInfo>("CATEGORY")!!.size)

        // a catalog opens the corner's best list on it; the recent orders first ask a guest to sign in
        click(tab, "All items")
        opened = shadowOf(host).nextStartedActivity
        assertEquals(0, opened.getIntExtra("VIEW_PAGER_POSITION", -1))
        assertEquals(0, opened.getIntExtra("SEQUENCE_NUMBER", -1))
        click(tab, "Recent orders")
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQuantityChangeIsKeptOnItsRow_anIndexPastTheListIsDropped_andTheBranchPagesRefreshReloadsTheHome() {
        val (_, tab) = open()
        val loaded = tab.viewModel.state.value!!
        val rows = loaded.itemList!!
        fun post(code: Int, param: Any?) {
            AppEvents.post(AppEvents.EventType.IAC_MART_CHANGE.apply { obj = Pair(code, param) })
            shadowOf(Looper.getMainLooper()).idle()
        }
        post(400, hashMapOf("ItemIndex" to 1, "SelectedItemQty" to 3))
        post(400, hashMapOf("ItemIndex" to rows.size, "SelectedItemQty" to 5))
        assertEquals(listOf(1, 3, 1), rows.map { it.Item.SelectedItemQty })

        // the branch setting page asks for a refresh: the home is loaded again
        tab.onActivityResult(7010, Activity.RESULT_OK, Intent().putExtra("MART_ONEDAY_HOME_REFRESH", true))
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tab.viewModel.state.value !== loaded) break
            Thread.sleep(50)
        }
        assertNotSame(loaded, tab.viewModel.state.value)
        assertEquals(listOf(1, 1, 1), tab.viewModel.state.value!!.itemList!!.map { it.Item.SelectedItemQty })
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun aSignedInMemberOpensTheRecentOrdersCatalogInTheCorner() {
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh")
        for (i in 0 until 600) {
            if (LoginManager.isLoggedIn()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val (host, tab) = open()
        val recent = tab.viewModel.state.value!!.catalogs!!.single { it.IsRecentlyOrder }
        click(tab, "Recent orders")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(MartOnedayCornerActivity::class.java.name, opened.component!!.className)
        assertEquals(recent.SeqNo, opened.getIntExtra("SEQUENCE_NUMBER", -1))
    }
}
