package com.ebay.kr.mage.ui.widget

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoopPagerAdapterTest {

    private fun realAdapter(count: Int) = object : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, any: Any) = view === any
    }

    @Test
    fun boundaryPagesShowTheOppositeEnd() {
        val adapter = LoopPagerAdapter(realAdapter(3))
        assertEquals(5, adapter.count)
        // Inner 0 is the last real page, inner 1..3 the real pages, inner 4 the first again.
        assertEquals(listOf(2, 0, 1, 2, 0), (0 until adapter.count).map { adapter.toRealPosition(it) })
    }

    @Test
    fun emptyRealAdapterMapsToZero() {
        assertEquals(0, LoopPagerAdapter(realAdapter(0)).toRealPosition(1))
    }
}
