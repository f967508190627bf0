package com.ebay.kr.auction.vip.mini

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.mini.fragment.inner.TopInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniVipActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The compact page's top info for an item number, its item loaded from the stand-in. */
    private fun openTopInfo(itemNo: String): TopInfoFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TopInfoFragment().apply { arguments = Bundle().apply { putString("ITEMNO", itemNo) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.common.core.feature.vip.mini.repository.ItemInfoRepositoryProvider.getInstance()
            .getRepository(host, itemNo).load()
        idleUntil { fragment.requireView().findViewById<TextView>(R.id.itemText).visibility == View.VISIBLE }
        return fragment
    }

    @Test
    fun theTopInfoShowsTheItemsNamePriceAndFigures() {
        val view = openTopInfo("A100000001").requireView()
        assertEquals("Canvas running shoes", view.findViewById<TextView>(R.id.itemText).text.toString())
        assertEquals("45,000원", view.findViewById<TextView>(R.id.tv_discount_price).text.toString())
        assertEquals("420", view.findViewById<TextView>(R.id.tv_buy_qty).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_add_info_seperator).visibility)
    }

    @Test
    fun theShippingRowJoinsTheDeliveryAndFeeOrShowsTheSmileConditionWithItsArrival() {
        val standard = openTopInfo("A100000002").requireView()
        assertEquals("Standard delivery - Shipping 2,500", standard.findViewById<TextView>(R.id.shippingText).text.toString())
        assertEquals(View.VISIBLE, standard.findViewById<View>(R.id.questionIconImage).visibility)
        assertEquals(View.GONE, standard.findViewById<View>(R.id.shippingNoticeText).visibility)

        val smile = openTopInfo("A100000001").requireView()
        assertEquals("Free shipping Arrives tomorrow", smile.findViewById<TextView>(R.id.shippingText).text.toString())
        assertEquals("Order by 14:00 for next-day arrival", smile.findViewById<TextView>(R.id.shippingNoticeText).text.toString())
    }

    @Test
    fun theLikeButtonAddsTheItemToTheFavouritesAndTheNextTapRemovesIt() {
        val fragment = openTopInfo("A100000002")
        val like = fragment.requireView().findViewById<View>(R.id.rl_btn_like)
        assertFalse(like.isSelected)

        like.performClick()
        idleUntil { fragment.mIsFavoriteItem }
        assertTrue(like.isSelected)

        like.performClick()
        idleUntil { !fragment.mIsFavoriteItem }
        assertFalse(like.isSelected)
    }
}
