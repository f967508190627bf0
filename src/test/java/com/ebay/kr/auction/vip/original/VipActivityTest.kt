package com.ebay.kr.auction.vip.original

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the review tab beside it sets PrecomputedText, whose metrics only native graphics compare
class VipActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun itemLinkOpensTheItemPageWhoseDetailTabShowsTheItem() {
        // J15: an item link routed through ExecutorFactory opens the item page for that number,
        // which loads the item's detail from the server and lists it on the detail tab.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://item?itemno=A100000001").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        val vip = Robolectric.buildActivity(VipActivity::class.java, started).setup().get()
        val detailTab = { vip.supportFragmentManager.fragments.filterIsInstance<VipDetailFragment>().firstOrNull() }
        val rows = { detailTab()?.view?.findViewById<RecyclerView>(R.id.rvItemDetailRecyclerView)?.adapter?.itemCount ?: 0 }
        waitFor { vip.detailViewModel.detailViewData.value?.isLite == false && rows() > 0 }
        assertEquals("Canvas running shoes", vip.detailViewModel.detailViewData.value?.detail?.itemName)
        assertTrue(rows() > 0)
    }
}
