package com.ebay.kr.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.mage.ui.widget.LoopViewPager as MageLoopViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoopViewPagerTest {

    private class Pages(private val titles: List<String>) : PagerAdapter() {
        override fun getCount() = titles.size
        override fun isViewFromObject(view: View, any: Any) = view === any
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).apply { text = titles[position]; container.addView(this) }
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) = container.removeView(any as View)
    }

    @Test
    fun theLoopingPagerShowsRealPagesAndTellsItsListenersRealPositions() {
        // Opened directly: the old banner views that held it stay out of the build.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = LoopViewPager(activity, null)
        activity.setContentView(pager)
        val pages = Pages(listOf("a", "b", "c"))
        pager.setAdapter(pages)
        assertSame(pages, pager.adapter)
        assertEquals(0, pager.currentItem)

        val selected = ArrayList<Int>()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { selected.add(position) }
        })
        pager.setCurrentItem(2, false)
        assertEquals(2, pager.currentItem)
        // the wrapping adapter's extra page after the last real one is the first real page
        pager.setCurrentItem(3, false)
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(2, 0), selected)
    }

    @Test
    fun theFrameworkLoopingPagerNoLongerCallsARemovedListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = MageLoopViewPager(activity, null)
        activity.setContentView(pager)
        pager.setAdapter(Pages(listOf("a", "b", "c")))

        val selected = ArrayList<Int>()
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { selected.add(position) }
        }
        pager.addOnPageChangeListener(listener)
        pager.removeOnPageChangeListener(listener)
        pager.setCurrentItem(2, false)
        assertEquals(emptyList<Int>(), selected)
    }
}
