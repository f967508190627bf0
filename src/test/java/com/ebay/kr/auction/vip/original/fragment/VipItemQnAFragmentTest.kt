package com.ebay.kr.auction.vip.original.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.vip.GroupItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.ItemQATalkInfoT
import com.ebay.kr.auction.data.ItemQATalkListPageInfo
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.data.entity.item.itemqnainfo.VipItemQnAResultM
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
class VipItemQnAFragmentTest {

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

    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    /** The old Q&A tab hosted in the item page, on the page's own item view model. */
    private fun openTab(itemNo: String): VipItemQnAFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VipActivity::class.java).putExtra("ITEMNO", itemNo)
        val page = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        idleUntil { page.detailViewModel.detailData.value != null }
        val tab = VipItemQnAFragment().apply { mDetailViewModel = page.detailViewModel }
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun theTabListsTheItemsQuestionsFromTheServer() {
        val tab = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.list)
        idleUntil { rowTexts(list).contains("When will my order ship?") }
        val rows = rowTexts(list)
        assertTrue(rows.contains("When will my order ship?"))
        assertTrue(rows.contains("Is size 250 coming back?"))
        assertEquals("A100000001", tab.itemNo)
    }

    @Test
    fun aLaterPageIsAppendedAndMarksTheListFullyLoadedOnItsLastPage() {
        val tab = openTab("A100000001")
        idleUntil { tab.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount > 1 }
        fun page(no: Int, total: Int, seq: Int) = VipItemQnAResultM().apply {
            ItemQnACount = ItemQATalkListPageInfo().apply { PageNo = no; TotalPageCount = total; TotalArticleCount = 3 }
            ItemQnAList = arrayListOf(ItemQATalkInfoT().apply { SeqNo = seq })
        }
        tab.applyResult(page(1, 2, 1))
        val first = VipItemQnAFragment::class.java.getDeclaredField("mItemQnAResultM").apply { isAccessible = true }.get(tab) as VipItemQnAResultM
        assertFalse(first.IsFullLoaded)
        // a later page's rows join the cached ones; reaching the last page marks the list full
        VipItemQnAFragment::class.java.getDeclaredField("mPageNo").apply { isAccessible = true }.setInt(tab, 2)
        tab.applyResult(page(2, 2, 2))
        assertEquals(listOf(1, 2), first.ItemQnAList.map { it.SeqNo })
        assertTrue(first.IsFullLoaded)
    }

    private fun cached(tab: VipItemQnAFragment) =
        VipItemQnAFragment::class.java.getDeclaredField("mItemQnAResultM").apply { isAccessible = true }.get(tab) as VipItemQnAResultM?

    @Test
    fun aLaterPageWithoutRowsKeepsTheCachedRowsAndTakesItsPageCounts() {
        val tab = openTab("A100000001")
        idleUntil { tab.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount > 1 }
        tab.applyResult(VipItemQnAResultM().apply {
            ItemQnACount = ItemQATalkListPageInfo().apply { PageNo = 1; TotalPageCount = 2; TotalArticleCount = 1 }
            ItemQnAList = arrayListOf(ItemQATalkInfoT().apply { SeqNo = 1 })
        })
        VipItemQnAFragment::class.java.getDeclaredField("mPageNo").apply { isAccessible = true }.setInt(tab, 2)
        // page 2 answers with its page counts and no row list
        tab.applyResult(VipItemQnAResultM().apply {
            ItemQnACount = ItemQATalkListPageInfo().apply { PageNo = 2; TotalPageCount = 2; TotalArticleCount = 1 }
        })
        assertEquals(listOf(1), cached(tab)!!.ItemQnAList.map { it.SeqNo })
        assertTrue(cached(tab)!!.IsFullLoaded)
    }

    @Test
    fun anotherGroupItemPickedWhileTheListLoadsShowsThatItemsQuestions() {
        // the tab's first request, for A100000001, is still on its way when the member picks A300000001
        val tab = openTab("A100000001")
        tab.onGroupItemSelected(GroupItem(itemNo = "A300000001"))
        idleUntil { cached(tab)?.ItemNo == "A300000001" }
        // the answer for the item left behind arrives too and changes nothing
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("A300000001", cached(tab)?.ItemNo)
        assertEquals(listOf("A300000001"), cached(tab)!!.ItemQnAList.map { it.ItemNo })
    }

    @Test
    fun aTabDetachedWhileItsListLoadsLoadsItAgainWhenAttached() {
        val tab = openTab("A100000001")
        val fm = tab.parentFragmentManager
        fm.beginTransaction().detach(tab).commitNow()
        // the answer arrives while the tab is detached
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        fm.beginTransaction().attach(tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.list)
        idleUntil { rowTexts(list).contains("When will my order ship?") }
        assertTrue(rowTexts(list).contains("When will my order ship?"))
    }
}
