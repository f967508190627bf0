package com.ebay.kr.auction.main

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.HomeTabAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.main.home.data.HomeMainBannerListItem
import com.ebay.kr.auction.main.home.viewholder.GatewayListViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeGroupViewHolder
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.bumptech.glide.request.Request
import ad.model.BannerItem
import app.display.viewdata.ViewData
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The first four tabs of the main screen, each selected on the main pager the way the
 * tab strip selects it, loaded from the back-end stand-in. Native graphics: the list footer of the
 * best tab sets precomputed text, which the legacy Paint shadow can't match to its TextView.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabsTest {

    /** The stand-in's data set. */
    private val data: JsonObject = javaClass.getResourceAsStream("/backend/backend-data.json")!!.reader().use {
        JsonParser.parseReader(it).asJsonObject
    }

    private fun items(): List<JsonObject> = data.getAsJsonArray("items").map { it.asJsonObject }

    private fun bySales(items: List<JsonObject>) = items.sortedByDescending { it.get("sales").asInt }.map { it.get("name").asString }

    /** Launches the main screen, selects [tab] and waits until its list holds rows. */
    private fun openTab(tab: Int): RecyclerView {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        activity.mainPager.setLoopCurrentItem(tab, false)
        val tabClass = (activity.mainPager.adapter as HomeTabAdapter).pagerItemList[tab].fragmentClass
        var list: RecyclerView? = null
        // rows arrive as the tab's loads answer: read once the list holds rows and stays unchanged a while
        var count = 0
        var stable = 0
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            list = (activity.supportFragmentManager.fragments.firstOrNull { tabClass.isInstance(it) } as? MageFragment<*>)?.recyclerView
            val now = list?.adapter?.itemCount ?: 0
            stable = if (now == count) stable + 1 else 0
            count = now
            if (count > 2 && stable >= 10) break
            Thread.sleep(50)
        }
        return list!!
    }

    /** The texts [tab]'s list shows, row by row (a row is read once it is laid out). */
    private fun shownRows(tab: Int): List<List<String>> = shownRows(openTab(tab))

    private fun shownRows(rv: RecyclerView): List<List<String>> {
        return (0 until rv.adapter!!.itemCount).map { position ->
            rv.scrollToPosition(position)
            val texts = mutableListOf<String>()
            fun collect(v: View) {
                if (v is TextView && v.isShown && v.text.isNotEmpty()) texts.add(v.text.toString().replace("\n", ""))
                if (v is ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
            }
            // the layout pass of the scroll and the row's bindings run on the next frames, and item
            // names are set once their precomputed text is ready (on a background thread), in the layout
            // pass that text asks for: the clock moves on until no shown view of the row awaits one
            fun laidOut(v: View): Boolean = v.visibility == View.GONE ||
                !v.isLayoutRequested && (v !is ViewGroup || (0 until v.childCount).all { laidOut(v.getChildAt(it)) })
            for (frame in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(25)
                texts.clear()
                val row = rv.findViewHolderForAdapterPosition(position)?.itemView
                row?.let { collect(it) }
                if (row != null && laidOut(row)) break
            }
            texts
        }
    }

    /** The item name each row shows (rows without one are skipped). */
    private fun names(rows: List<List<String>>, all: Collection<String>) = rows.mapNotNull { row -> row.firstOrNull { it in all } }

    /**
     * Each row of [rv] once the pictures it loads by address are in: none is taller than the list,
     * and no two shown texts of an item row (at least two of them) lie over one another.
     */
    private fun assertRowsFit(rv: RecyclerView) {
        var itemRows = 0
        fun pictures(v: View): List<ImageView> = when (v) {
            is ImageView -> listOf(v).filter { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request }
            is ViewGroup -> (0 until v.childCount).flatMap { pictures(v.getChildAt(it)) }
            else -> emptyList()
        }
        for (position in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(position)
            for (frame in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(25)
                if (rv.findViewHolderForAdapterPosition(position)?.itemView?.let(::pictures)?.all { it.drawable != null } == true) break
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
            assertTrue("row $position: ${row.height} px, the list ${rv.height} px", row.height <= rv.height)
            if (rv.findViewHolderForAdapterPosition(position) !is HomeGroupViewHolder) continue
            itemRows++
            val texts = (0 until (row as ViewGroup).childCount).map(row::getChildAt).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
            val rects = texts.map { Rect(it.left, it.top, it.right, it.bottom) }
            for (i in rects.indices) for (j in 0 until i) assertTrue("row $position: '${texts[i].text}' over '${texts[j].text}'", !Rect.intersects(rects[i], rects[j]))
        }
        assertTrue(itemRows >= 2)
    }

    @Test
    fun homeTabShowsTheHomeModulesItemsBySales() {
        val all = items().map { it.get("name").asString }
        val rv = openTab(0)
        val shown = names(shownRows(rv), all)
        assertEquals(bySales(items()).take(shown.size), shown)
        assertTrue(shown.size >= 2)
        // its pictures take the size their rows give them, not the screen's
        assertRowsFit(rv)
    }

    @Test
    fun homeTabCategoryThumbnailOpensThatCategorysListing() {
        // A category of the home tab's thumbnail grid, tapped, lands on its listing.
        val rv = openTab(0)
        val host = generateSequence(rv.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        val grid = (0 until rv.adapter!!.itemCount).firstNotNullOf { rv.findViewHolderForAdapterPosition(it) as? GatewayListViewHolder }
            .itemView.findViewById<RecyclerView>(R.id.rvHomeMainGatewayList)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host)
        while (started.nextStartedActivity != null) Unit
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ExecutorFactory.handleAuctionDeeplinkUri(host, started.nextStartedActivity.data!!)
        val listing = started.nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, listing.component?.className)
        assertEquals(data.getAsJsonArray("categories")[0].asJsonObject.get("code").asString, listing.getStringExtra("category_id"))
    }

    @Test
    fun starDeliveryTabShowsOnlyFastDeliveryItems() {
        val fast = items().filter { it.get("fastDelivery").asBoolean }
        val all = items().map { it.get("name").asString }
        val shown = names(shownRows(1), all)
        assertEquals(bySales(fast).take(shown.size), shown)
        assertTrue(shown.size >= 2)
    }

    @Test
    fun bestTabRanksAllItemsBySales() {
        val all = items().map { it.get("name").asString }
        val shown = names(shownRows(2), all)
        assertEquals(bySales(items()), shown)
    }

    @Test
    fun homeShoppingTabListsTheChannelsAndTheirAiredItemsBySales() {
        val companies = data.getAsJsonObject("homeShopping").getAsJsonArray("companies").map { it.asJsonObject }
        val aired = companies.flatMap { c -> c.getAsJsonArray("items").map { no -> items().first { it.get("itemNo").asString == no.asString } } }
        val all = items().map { it.get("name").asString }
        val rv = openTab(3)
        val types = (rv.adapter as ListAdapter2).items
        val rows = shownRows(rv)
        fun row(type: Class<*>) = rows[types.indexOfFirst { type.isInstance(it) }]
        // the live box shows one broadcast on air per channel, each with its channel's name
        val live = row(ViewData.LiveBoxViewData::class.java)
        assertEquals(companies.size, live.count { it in all })
        assertTrue(companies.all { it.get("name").asString in live })
        // each on air now: its time left counts down (a broadcast not on air says it ended)
        assertEquals(live.toString(), companies.size, live.count { it.matches(Regex("\\d{2}:\\d{2}:\\d{2}")) })
        // the channel strip starts with the first channel; the best row lists the aired items by sales
        assertEquals(companies.first().get("name").asString, row(ViewData.CompanyViewData::class.java).first())
        assertEquals(bySales(aired), row(ViewData.BestViewData::class.java).filter { it in all })
    }

    @Test
    fun homeMainBannerRollsAgainWhenItsRowIsAttachedAgain() {
        // the home tab is shown and its screen resumed; a banner row scrolled away and back
        val rv = openTab(0)
        val host = generateSequence(rv.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        val banner = HomeBannerViewHolder(rv)
        banner.bindItemNullable(HomeMainBannerListItem(List(2) { BannerItem("", "banner $it", "", null, null, null, null, null) }, null))
        host.findViewById<ViewGroup>(android.R.id.content).addView(banner.itemView)
        banner.onAttached()
        banner.onDetached()
        banner.onAttached()
        assertNotNull(banner.rollingBannerJob)
    }
}
