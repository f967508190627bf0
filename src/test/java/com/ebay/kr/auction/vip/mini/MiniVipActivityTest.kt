package com.ebay.kr.auction.vip.mini

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.mini.fragment.ContentFragment
import com.ebay.kr.auction.vip.mini.fragment.inner.DetailFragment
import com.ebay.kr.auction.vip.mini.fragment.inner.QnAFragment
import com.ebay.kr.auction.vip.mini.fragment.inner.TopInfoFragment
import com.ebay.kr.auction.vip.original.adapter.widget.QuerySelectDialog
import org.robolectric.shadows.ShadowDialog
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
        for (i in 0 until 600) {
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

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the list's rows, each row made and bound by the list's adapter. */
    private fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    /** The compact item page as its start call opens it, with an item number. */
    private fun openPage(itemNo: String): MiniVipActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MiniVipActivity::class.java).putExtra("ITEMNO", itemNo)
        val page = Robolectric.buildActivity(MiniVipActivity::class.java, intent).setup().get()
        idleUntil { page.findViewById<TextView>(R.id.itemText)?.visibility == View.VISIBLE }
        return page
    }

    private inline fun <reified T> tab(page: MiniVipActivity): T {
        val content = page.supportFragmentManager.findFragmentByTag("CONTENT_FRAGMENT") as ContentFragment
        return content.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    @Test
    fun thePageShowsTheItemItsThreeTabsAndTheDetailList() {
        val page = openPage("A100000001")
        assertEquals("Canvas running shoes", page.findViewById<TextView>(R.id.itemText).text.toString())
        assertEquals("45,000원", page.findViewById<TextView>(R.id.tv_discount_price).text.toString())
        val tabs = texts(page.findViewById(R.id.vti_indicator))
        assertTrue(tabs.containsAll(listOf("상세설명", "구매후기", "상품문의")))
        // A buyable item shows its option area, not the sold-out layer.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.option_container_layout).visibility)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.fl_sold_out).visibility)
        // The detail tab lists the item's detail page and the closing footer.
        val detail = tab<DetailFragment>(page).requireView().findViewById<RecyclerView>(R.id.rv_recyclerview)
        idleUntil { detail.adapter?.itemCount == 2 }
        assertEquals(2, detail.adapter?.itemCount)
        // The review tab's badge is the item's review count, once its reviews have loaded.
        idleUntil { texts(page.findViewById(R.id.vti_indicator)).contains("3") }
        assertTrue(texts(page.findViewById(R.id.vti_indicator)).contains("3"))
    }

    @Test
    fun theQnaTabListsTheThreadsNewestFirstAndTheAnswerFilterReloadsThem() {
        val page = openPage("A100000001")
        val qna = tab<QnAFragment>(page)
        val list = qna.requireView().findViewById<RecyclerView>(R.id.rvQnaListView)
        idleUntil { rowTexts(list).contains("When will my order ship?") }
        val rows = rowTexts(list)
        assertTrue(rows.indexOf("When will my order ship?") < rows.indexOf("Is size 250 coming back?"))

        // The header's answer-state button opens the choices; picking "answered" reloads page 1.
        val header = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(header, 0)
        header.itemView.findViewById<View>(R.id.qna_header_status_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as QuerySelectDialog
        shadowOf(Looper.getMainLooper()).idle()
        val choices = dialog.binding.rvList
        choices.measure(0, 0)
        choices.layout(0, 0, 600, 2000)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.binding.tvDialogConfirm.performClick()
        idleUntil { !rowTexts(list).contains("When will my order ship?") }
        val answered = rowTexts(list)
        assertFalse(answered.contains("When will my order ship?"))
        assertTrue(answered.contains("Is size 250 coming back?"))
        assertTrue(answered.contains("답변완료"))
    }

    @Test
    fun anAnswerFilterPickedWhileTheListIsStillLoadingReloadsWithThatFilter() {
        val page = openPage("A100000001")
        val qna = tab<QnAFragment>(page)
        val list = qna.requireView().findViewById<RecyclerView>(R.id.rvQnaListView)
        idleUntil { rowTexts(list).contains("When will my order ship?") }

        val header = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(header, 0)
        header.itemView.findViewById<View>(R.id.qna_header_status_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as QuerySelectDialog
        shadowOf(Looper.getMainLooper()).idle()
        val choices = dialog.binding.rvList
        choices.measure(0, 0)
        choices.layout(0, 0, 600, 2000)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A reload of the list is still in flight when the user confirms "answered".
        qna.loadQnAList(true)
        dialog.binding.tvDialogConfirm.performClick()
        idleUntil { !rowTexts(list).contains("When will my order ship?") }
        val answered = rowTexts(list)
        assertFalse(answered.contains("When will my order ship?"))
        assertTrue(answered.contains("Is size 250 coming back?"))
    }

    @Test
    fun theQnaListFillsAgainWhenItsViewIsRecreated() {
        val page = openPage("A100000001")
        val qna = tab<QnAFragment>(page)
        idleUntil { rowTexts(qna.requireView().findViewById(R.id.rvQnaListView)).contains("When will my order ship?") }

        // Paging away and back destroys and recreates the tab's view; the fragment stays.
        qna.parentFragmentManager.beginTransaction().detach(qna).commitNow()
        qna.parentFragmentManager.beginTransaction().attach(qna).commitNow()
        val list = qna.requireView().findViewById<RecyclerView>(R.id.rvQnaListView)
        idleUntil { rowTexts(list).contains("When will my order ship?") }
        assertTrue(rowTexts(list).contains("When will my order ship?"))
    }

    @Test
    fun theQnaTabMadeVisibleBeforeItsViewExistsHidesTheScrollTopButton() {
        val page = openPage("A100000001")
        val qna = QnAFragment().apply { arguments = Bundle().apply { putString("ITEMNO", "A100000001") } }
        page.supportFragmentManager.beginTransaction().add(qna, "QNA")
            .setMaxLifecycle(qna, Lifecycle.State.CREATED).commitNow()

        qna.setUserVisibleHint(true)
        assertEquals(View.INVISIBLE, page.findSideMenuView()!!.scrollTopBtn!!.visibility)
    }

    @Test
    fun theBackKeyClosesTheOpenOptionLayerBeforeThePage() {
        val page = openPage("A100000002")
        page.mItemOptionViewModel.setOptionLayerOpen(true)
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        assertFalse(page.onKeyUp(KeyEvent.KEYCODE_BACK, back))
        assertEquals(false, page.mItemOptionViewModel.isOptionLayerOpen.value)
        assertFalse(page.isFinishing)
    }
}
