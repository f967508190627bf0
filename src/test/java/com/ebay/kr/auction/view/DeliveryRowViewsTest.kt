package com.ebay.kr.auction.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.CategoryChangeEvent
import com.ebay.kr.auction.data.DeliveryCategoryInfo
import com.ebay.kr.auction.data.DeliveryLocationInfo
import com.ebay.kr.auction.data.MobileMainBanner
import com.ebay.kr.auction.signin.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old delivery home's rows and the e-coupon tab's brand "more" row: nothing creates them (their
 * list is gone), so each is opened directly.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryRowViewsTest {

    class Catcher {
        val events = mutableListOf<CategoryChangeEvent>()

        @Subscribe
        fun onEvent(event: CategoryChangeEvent) {
            events.add(event)
        }
    }

    private val catcher = Catcher()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().register(catcher)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(catcher)
    }

    private fun lastEvent() = catcher.events.last().let { it.Type to it.Param }

    @Test
    fun bannerRowLoopsItsBannersShowsOneDotEachAndOpensATappedBanner() {
        val row = DeliveryBannerView(activity, null)
        activity.setContentView(row)
        row.setData(listOf("a", "b", "c").map { name ->
            MobileMainBanner().apply { BannerURL = "https://127.0.0.1/$name.png"; EventURL = "https://127.0.0.1/event/$name"; EventNM = name }
        })
        shadowOf(Looper.getMainLooper()).idle()

        val pager = row.findViewById<androidx.viewpager.widget.ViewPager>(R.id.banner_pager)
        assertEquals(3000, pager.adapter!!.count)
        val dots = row.findViewById<LinearLayout>(R.id.banner_count)
        assertEquals(3, dots.childCount)
        // Page 1501 of three banners is the second one: its dot alone is lit.
        row.updateBannerIndicator(1501)
        val lit = (0 until 3).map { shadowOf(dots.getChildAt(it).background).createdFromResId }
        assertEquals(listOf(R.drawable.common_icon_swipe_off, R.drawable.common_icon_swipe_on, R.drawable.common_icon_swipe_off), lit)

        row.findViewById<View>(R.id.cytero_banner_image_view).performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun categoryGridPadsToFullRowsMarksThePickedOneAndAsksForItsItems() {
        val row = DeliveryCategoryView(activity, null)
        val list = arrayListOf("10" to "치킨", "20" to "피자", "30" to "한식", "40" to "중식").mapTo(ArrayList()) { (code, name) ->
            DeliveryCategoryInfo().apply { CategoryCode = code; CategoryName = name; SelectedCategoryCode = "20" }
        }
        row.setData(list)
        val adapter = row.findViewById<GridView>(R.id.category_grid).adapter
        assertEquals(6, adapter.count)

        val picked = adapter.getView(1, null, row.findViewById(R.id.category_grid))
        val name = picked.findViewById<TextView>(R.id.category_name)
        assertEquals("피자", name.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.accent), name.currentTextColor)
        picked.findViewById<View>(R.id.category_item_layout).performClick()
        assertEquals(600 to "20", lastEvent())

        // A padding cell is blank and asks for nothing.
        val blank = adapter.getView(5, null, row.findViewById(R.id.category_grid))
        blank.findViewById<View>(R.id.category_item_layout).performClick()
        assertEquals(1, catcher.events.size)
    }

    @Test
    fun locationBarShowsTheAddressOrThePromptAndSignsInBeforeTheAddressPage() {
        val row = DeliveryLocationView(activity, null)
        val address = row.findViewById<TextView>(R.id.location_address)
        row.setData(DeliveryLocationInfo().apply { Addr = "   " })
        assertEquals(activity.getString(R.string.delivery_location_settings), address.text.toString())
        row.setData(DeliveryLocationInfo().apply { Addr = "서울시 강남구" })
        assertEquals("서울시 강남구", address.text.toString())

        row.findViewById<View>(R.id.location_bar_layout).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun myOrderButtonSignsInFirst() {
        val row = DeliveryMyOrderButtonView(activity, null)
        row.setData(null)
        row.findViewById<View>(R.id.btn_my_order).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun sortTabsLightThePickedTabAndAskForTheTappedSort() {
        val row = DeliverySortTabView(activity, null)
        row.setData(1)
        val tabs = listOf(R.id.tab_0, R.id.tab_1, R.id.tab_2).map { row.findViewById<Button>(it) }
        assertEquals(
            listOf(R.color.hint, R.color.white, R.color.hint).map { ContextCompat.getColor(activity, it) },
            tabs.map { it.currentTextColor }
        )
        assertEquals(R.drawable.common_tab_center_p, shadowOf(tabs[1].background).createdFromResId)
        assertEquals(R.drawable.common_tab_right_n, shadowOf(tabs[2].background).createdFromResId)

        tabs[2].performClick()
        assertEquals(630 to 2, lastEvent())
    }

    @Test
    fun moreRowsAskForMoreItemsNearbyStoresOrBrands() {
        val itemMore = DeliveryItemMoreView(activity, null).apply { setData(null) }
        itemMore.findViewById<View>(R.id.item_more).performClick()
        assertEquals(610 to null, lastEvent())

        val nearMore = DeliveryNearMoreView(activity, null).apply { setData(null) }
        nearMore.findViewById<View>(R.id.item_more).performClick()
        assertEquals(620 to null, lastEvent())

        val brandMore = CyteroBrandMoreView(activity, null).apply { setData("2/5") }
        assertEquals("더보기(2/5)", brandMore.findViewById<TextView>(R.id.cytero_brand_more_txt).text.toString())
        brandMore.findViewById<View>(R.id.cytero_brand_more_view).performClick()
        assertEquals(700 to null, lastEvent())
    }
}
