package com.ebay.kr.auction.vip.original.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter
import app.common.core.feature.detail.recommend.adapter.ItemRecommendAdapter.ViewType
import app.common.core.feature.product.model.ItemModels
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.vip.mini.MiniVipActivity
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecommendFragmentTest {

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

    private fun viewTypes(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }

    /** The old recommendation tab hosted in the item page, on the page's own item view model. */
    private fun openTab(itemNo: String): Pair<VipActivity, RecommendFragment> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VipActivity::class.java).putExtra("ITEMNO", itemNo)
        val page = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        idleUntil { page.detailViewModel.detailData.value != null }
        val tab = RecommendFragment().apply { mDetailViewModel = page.detailViewModel }
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        idleUntil { list.adapter!!.itemCount > 2 }
        return page to tab
    }

    @Test
    fun theTabListsTheSectionsAndMoreOpensASectionsHiddenItems() {
        val (_, tab) = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        val rows = (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }
        assertTrue(rows.toString(), rows.contains("많이 구매한 상품"))
        assertTrue(rows.toString(), rows.contains("strideshop 다른 상품"))

        // fourteen other items: four inline, the other ten behind the "more" row of the grid
        val types = viewTypes(list)
        assertEquals(4, types.count { it == ViewType.Item_Grid.ordinal })
        val more = types.indexOf(ViewType.Item_Grid_More.ordinal)
        row(list, more).findViewById<View>(R.id.rl_more_btn).performClick()
        val opened = viewTypes(list)
        assertEquals(14, opened.count { it == ViewType.Item_Grid.ordinal })
        assertEquals(-1, opened.indexOf(ViewType.Item_Grid_More.ordinal))
        assertEquals(ViewType.Footer.ordinal, opened.last())
    }

    @Test
    fun aTappedItemOpensItsCompactPageAndNoAnswerShowsThePlaceholder() {
        val (page, tab) = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        val first = viewTypes(list).indexOf(ViewType.Item_Grid.ordinal)
        row(list, first).findViewById<View>(R.id.rl_root).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MiniVipActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("ITEMNO")!!.startsWith("A"))

        // without an answer the tab shows its "no item" row and the footer
        RecommendFragment::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(tab, null)
        tab.updateItemList()
        assertEquals(listOf(ViewType.NoItem.ordinal, ViewType.Footer.ordinal), viewTypes(list))
    }

    @Test
    fun theCartOfAnItemWithOptionsAsksASignedOutMemberToSignInAndOpensTheItemForAMember() {
        val (page, tab) = openTab("A100000001")
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        val adapter = list.adapter as ItemRecommendAdapter
        val position = viewTypes(list).indices.first {
            viewTypes(list)[it] == ViewType.Item_Grid.ordinal && (adapter.dataList[it] as ItemModels.Item).hasOption()
        }
        val item = adapter.dataList[position] as ItemModels.Item
        try {
            LoginManager.setLoginCookies("")
            row(list, position).findViewById<View>(R.id.cl_btn_cart).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

            // a member picks the options on the item's page
            LoginManager.setLoginCookies("signed-in")
            row(list, position).findViewById<View>(R.id.cl_btn_cart).performClick()
            val started = shadowOf(page).nextStartedActivity
            assertEquals(VipActivity::class.java.name, started.component!!.className)
            assertEquals(item.itemNo, started.getStringExtra("ITEMNO"))
        } finally {
            LoginManager.setLoginCookies("")
        }
    }
}
