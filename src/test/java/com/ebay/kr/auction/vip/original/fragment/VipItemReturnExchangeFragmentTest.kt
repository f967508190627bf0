package com.ebay.kr.auction.vip.original.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipItemReturnExchangeFragmentTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }

    private fun result(tab: VipItemReturnExchangeFragment) =
        VipItemReturnExchangeFragment::class.java.getDeclaredField("mItemReturnExchangeResultM")
            .apply { isAccessible = true }.get(tab) as ItemReturnExchangeResultM?

    /** The old return/exchange tab hosted in the item page, on the page's own item view model. */
    private fun openTab(itemNo: String): VipItemReturnExchangeFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VipActivity::class.java).putExtra("ITEMNO", itemNo)
        val page = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        // The tab loads again on each detail the page sends (a lite one, the full one, and the full
        // one again once the detail tab has its coupon), and ignores a heart tapped meanwhile: so
        // it is added once the page has sent its last.
        idleUntil {
            page.detailViewModel.detailData.value?.isLite == false && page.detailViewModel.couponInfo.value != null &&
                page.supportFragmentManager.fragments.any { it is VipDetailFragment && it.isResumed }
        }
        val tab = VipItemReturnExchangeFragment().apply { mDetailViewModel = page.detailViewModel }
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idleUntil { result(tab) != null }
        return tab
    }

    @Test
    fun theTabListsTheShopAndTheReturnTermsOfTheItemsSeller() {
        val tab = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        val rows = rowTexts(list)
        assertTrue(rows.toString(), rows.contains("strideshop"))
        assertTrue(rows.toString(), rows.any { it.startsWith("반품 배송비") })
        assertEquals("strideshop", tab.sellerId)
        assertEquals("A100000001", result(tab)!!.ItemNo)
    }

    @Test
    fun theHeartSavesTheShopAndTellsSoAndASectionKeepsItsOpenState() {
        val tab = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        val banner = tab.requireView().findViewById<View>(R.id.llFavorite)
        row(list, 0).findViewById<View>(R.id.llFavoriteShopHeartIcon).performClick()
        idleUntil { banner.visibility == View.VISIBLE }
        val message = tab.requireView().findViewById<TextView>(R.id.tvFavorite)
        assertEquals("관심매장에\n저장 되었습니다", message.text.toString())
        // a saved shop's heart takes it off again
        row(list, 0).findViewById<View>(R.id.llFavoriteShopHeartIcon).performClick()
        idleUntil { message.text.toString() == "취소 되었습니다" }
        assertEquals("취소 되었습니다", message.text.toString())

        // the seller section starts closed; opening it is kept on the answer for a rebuilt list
        assertFalse(result(tab)!!.IsOpenedSelleInfo)
        val sellerRow = row(list, ItemReturnExchangeResultM.SELLER_INFO_CELL) as ViewGroup
        (sellerRow.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(result(tab)!!.IsOpenedSelleInfo)
    }
}
