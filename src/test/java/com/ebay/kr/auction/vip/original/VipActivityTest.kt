package com.ebay.kr.auction.vip.original

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.vip.original.detail.ui.VipDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipActivityTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun itemLinkOpensTheItemPageWhoseDetailTabShowsTheItem() {
        // An item link routed through ExecutorFactory opens the item page for that number,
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
        // a guest's page for an item that is not for adults stays open, its pager shown
        assertFalse(vip.isFinishing)
        assertEquals(View.VISIBLE, vip.binding.vpVipViewPager.visibility)
        // The rows show the item's name and seller, its prices (sale price, and the price with its
        // coupon once that has loaded) and its delivery fee, as the stand-in computes them.
        waitFor { vip.detailViewModel.couponInfo.value != null }
        val texts = rowTexts(detailTab()!!.requireView().findViewById(R.id.rvItemDetailRecyclerView))
        assertTrue(texts.toString(), texts.any { it.endsWith("Canvas running shoes") })
        assertTrue(texts.toString(), "strideshop" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("45,000") })
        assertTrue(texts.toString(), texts.any { it.startsWith("41,000") })
        assertTrue(texts.toString(), "Free shipping" in texts)
        // The item is aired by a TV shopping channel: its broadcast's bundle lists the channel's items.
        assertTrue(texts.toString(), "Wireless earbuds with charging case" in texts)
        // The folding sections the detail sends: its benefits (the coupon), return terms and tax.
        assertTrue(texts.toString(), "Coupon" in texts)
        assertTrue(texts.toString(), "Return / exchange" in texts)
        assertTrue(texts.toString(), "Tax" in texts)
        // A bundle item, tapped, opens that item's page.
        tapText(detailTab()!!.requireView().findViewById(R.id.rvItemDetailRecyclerView), "Wireless earbuds with charging case")
        waitFor { shadowOf(vip).peekNextStartedActivity() != null }
        assertEquals("A300000001", shadowOf(vip).nextStartedActivity?.getStringExtra("ITEMNO"))
    }

    // Scrolls the list row by row to the compose text [text] and clicks its nearest clickable node.
    private fun tapText(list: RecyclerView, text: String) {
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text) node
            else node.children.firstNotNullOfOrNull { find(it) }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            var node = list.findViewHolderForAdapterPosition(position)?.itemView?.let(::roots).orEmpty()
                .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: continue
            while (SemanticsActions.OnClick !in node.config) node = node.parent ?: throw AssertionError(text)
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return
        }
        fail(text)
    }

    // The texts of every row of the list, each row scrolled into view in turn.
    private fun rowTexts(list: RecyclerView): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { text -> texts.add(text.joinToString("")) }
            node.children.forEach { collect(it) }
        }
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.let { collect(it.itemView) }
        }
        return texts
    }
}
