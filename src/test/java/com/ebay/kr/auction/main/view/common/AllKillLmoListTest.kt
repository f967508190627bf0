package com.ebay.kr.auction.main.view.common

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.data.allkill.AllKillLmoData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The all-kill deal's LMO tags, a list that nothing in the app creates: opened directly. */
@RunWith(RobolectricTestRunner::class)
class AllKillLmoListTest {

    @Test
    fun eachTagShowsItsText_inAGalleryEachTagIsSetApart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = RecyclerView(activity)
        view.layoutManager = LinearLayoutManager(activity)
        val list = AllKillLmoList.create(isGallery = true)
        view.adapter = list
        activity.setContentView(view)
        list.submitList(listOf(AllKillLmoData("T", "Free shipping", null), AllKillLmoData("T", "Today only", null)))
        ShadowLooper.idleMainLooper()
        view.measure(0, 0)
        view.layout(0, 0, 1080, 2000)
        // The bindings run on the next frame, once the list is on the window.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val rows = (0 until view.childCount).map { view.getChildAt(it) as ViewGroup }
        assertEquals(listOf("Free shipping", "Today only"),
            rows.map { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString() })
        val offset = (Resources.getSystem().displayMetrics.density * 2).toInt()
        assertEquals(offset, (rows[0].layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
